/*
 * Immutable holder of integer counts and score, key and model strings, and two boolean flags.
 */
package com.openai.chatgpt.data.bean

data class MyConfigBean(
    val adTrialsConfig: Int,
    val freePictureTrials: Int,
    val aiPictureTrailsRequiredScore: Int,
    val gameTrialsConfig: Int,
    val key: String,
    val model: String,
    val score: Int,
    val signScoreConfig: Int,
    val todaySign: Boolean,
    val adGamesTaskReward: Int,
    val adOrGamesTaskDone: Int,
    val adOrGamesTaskClaimed: Boolean
)
