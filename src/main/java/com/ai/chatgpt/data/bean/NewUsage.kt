/*
 * Carries completion, prompt and total token counts as three separate read-only Int values.
 */
package com.ai.chatgpt.data.bean

data class NewUsage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
