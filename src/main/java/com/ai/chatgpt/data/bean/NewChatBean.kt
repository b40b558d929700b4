/*
 * Holds nullable choices and usage plus id strings; chatKey is mutable and starts at 0, and
 * backticks allow the keyword name object.
 */
package com.ai.chatgpt.data.bean

data class NewChatBean(
    val choices: List<NewChoice>?,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: NewUsage?,
    var chatKey: Long = 0//键
)
