/*
 * Holds one choice's text, index and finish reason; logprobs is typed Any, so any value fits.
 */
package com.openai.chatgpt.data.bean

data class Choice(
    val finish_reason: String,
    val index: Int,
    val logprobs: Any,
    val text: String
)
