/*
 * Immutable set of completion, prompt and total token counts, all non-null Int.
 */
package com.openai.chatgpt.data.bean

data class NewUsage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
