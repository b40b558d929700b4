/*
 * Pairs a content string with a role string, and neither can be reassigned.
 */
package com.ai.chatgpt.data.bean

data class Message(
    val content: String,
    val role: String
)
