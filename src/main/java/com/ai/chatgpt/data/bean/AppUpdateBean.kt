/*
 * Holds app update details; url defaults to empty and may also be null.
 */
package com.ai.chatgpt.data.bean

data class AppUpdateBean(val icon: String, val isForceUpdate: Boolean, val url: String? = "", val versionCode: Int, val versionName: String)
