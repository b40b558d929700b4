/*
 * Holds a model reply; choices and usage may be null, and chatKey defaults to 0.
 */
package com.openai.chatgpt.data.bean

data class ChatGptBean(
    val choices: List<Choice>?,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: Usage?,
    var chatKey: Long = 0L
)
