/*
 * Immutable pair of a checked flag and an integer reward, compared by value.
 */
package com.openai.chatgpt.data.bean

data class Node(
    val checked: Boolean,
    val reward: Int
)
