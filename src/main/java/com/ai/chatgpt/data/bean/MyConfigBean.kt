/*
 * Read-only bundle of Int trial and score settings, key and model strings, and a todaySign flag.
 */
package com.ai.chatgpt.data.bean

data class MyConfigBean(
    val adTrialsConfig: Int,
    val freePictureTrials: Int,
    val aiPictureTrailsRequiredScore: Int,
    val gameTrialsConfig: Int,
    val key: String,
    val model: String,
    val score: Int,
    val signScoreConfig: Int,
    val todaySign: Boolean
)
