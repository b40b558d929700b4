/*
 * Immutable pair of message text and role string, compared by value.
 */
package com.openai.chatgpt.data.bean

data class Message(
    val content: String,
    val role: String
)
