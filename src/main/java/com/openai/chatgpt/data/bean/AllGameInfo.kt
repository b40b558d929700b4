/*
 * Holds built-in ad entries and position entries from one reply.
 */
package com.openai.chatgpt.data.bean

data class AllGameInfo(
    val builtinAds: List<GameInfo>,
    val postions: List<Postion>
)
