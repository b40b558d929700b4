/*
 * Describes an available app version; url falls back to empty when omitted.
 */
package com.openai.chatgpt.data.bean

data class AppUpdateBean(
    val icon: String,
    val isForceUpdate: Boolean,
    val url: String? = "",
    val versionCode: Int,
    val versionName: String
)
