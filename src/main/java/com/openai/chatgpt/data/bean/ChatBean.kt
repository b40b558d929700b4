/*
 * One chat message; content and isLoading are var, so it can change in place.
 */
package com.openai.chatgpt.data.bean

data class ChatBean(
    var content: String,
    val isSend: Boolean,
    val isReceiverSuccess: Boolean,
    var isLoading: Boolean,
    val chatKey: Long
)
