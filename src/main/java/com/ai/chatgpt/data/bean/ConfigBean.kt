/*
 * Holds configuration data: ad, daily and game trial counts plus key and model strings.
 */
package com.ai.chatgpt.data.bean

data class ConfigBean(
    val adTrials: Int,
    val dailyTrials: Int,
    val gameTrials: Int,
    val gameTrialsConfig: Int,
    val adTrialsConfig: Int,
    val key: String,
    val model: String
)
