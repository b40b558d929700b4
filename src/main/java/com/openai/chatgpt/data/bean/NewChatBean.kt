/*
 * Chat result whose choices and usage may be null; only chatKey is mutable, defaulting to 0.
 */
package com.openai.chatgpt.data.bean

data class NewChatBean(
    val choices: List<NewChoice>?,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: NewUsage?,
    var chatKey: Long = 0,
)
