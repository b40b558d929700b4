/*
 * Carries a position, a nullable package name, a type, a success flag and a code as one value.
 */
package com.openai.chatgpt.data.bean

data class GameParamInfo(
    val position: Int,
    val packageName: String?,
    val type: Int,
    val isSuccess: Boolean,
    val code: Int
)
