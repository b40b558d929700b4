/*
 * Holds check-in nodes, whether today's check-in happened, and the current node index.
 */
package com.openai.chatgpt.data.bean

data class CheckInGraphBean(
    val nodes: List<Node>,
    val todayCheckin: Boolean,
    val currentIndex: Int
)
