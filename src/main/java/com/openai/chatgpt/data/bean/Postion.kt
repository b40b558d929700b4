/*
 * Immutable holder of three non-null strings: menuid, name and units.
 */
package com.openai.chatgpt.data.bean

data class Postion(
    val menuid: String,
    val name: String,
    val units: String,
)
