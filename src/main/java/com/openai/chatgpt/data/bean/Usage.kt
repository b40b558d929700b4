/*
 * Holds the same three token counts as NewUsage, but is a separate type, so the two cannot be used
 * in place of each other.
 */
package com.openai.chatgpt.data.bean

data class Usage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
