/*
 * Holds one Message with its Int index and a finish_reason typed as Any.
 */
package com.ai.chatgpt.data.bean

data class NewChoice(
    val finish_reason: Any,
    val index: Int,
    val message: Message
)
