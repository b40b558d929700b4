/*
 * Holds an error response whose single field carries the details as an ErrorInfo.
 */
package com.openai.chatgpt.data.bean

data class ChatGptError(
    val error:ErrorInfo
)
