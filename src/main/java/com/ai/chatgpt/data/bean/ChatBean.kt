/*
 * Represents one chat entry; content and isLoading are var, so they can change after creation.
 */
package com.ai.chatgpt.data.bean

data class ChatBean(
    var content: String,
    val isSend: Boolean,
    val isReceiverSuccess: Boolean,
    var isLoading: Boolean,
    val chatKey:Long
)
