/*
 * Groups a login result made of a VIP status string, a nested UserInfo and a token, all
 * non-nullable.
 */
package com.openai.chatgpt.data.bean

data class LoginInfo(
    val vipStatus: String,
    val user: UserInfo,
    val token: String
)
