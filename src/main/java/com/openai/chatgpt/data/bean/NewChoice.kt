/*
 * One choice holding an index and a Message; finish_reason is typed Any, so it accepts any value.
 */
package com.openai.chatgpt.data.bean

data class NewChoice(
    val finish_reason: Any,
    val index: Int,
    val message: Message
)
