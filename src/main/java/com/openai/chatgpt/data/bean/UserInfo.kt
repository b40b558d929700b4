package com.openai.chatgpt.data.bean

/**
 * Holds one user's profile fields; gender is numeric, and all dates are strings.
 */
data class UserInfo(
    val userId: String,
    val nickname: String,
    val avatarUrl: String,
    val gender: Int,
    val birthday: String,
    val email: String,
    val vipEndDate: String
)
