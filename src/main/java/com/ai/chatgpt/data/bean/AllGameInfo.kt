/*
 * Holds game listing data: built-in ad game entries plus position entries.
 */
package com.ai.chatgpt.data.bean

data class AllGameInfo(
    val builtinAds: List<GameInfo>,
    val postions: List<Postion>
)
