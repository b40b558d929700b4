/*
 * Holds one game or offer record as a data class, so equals, hashCode, toString and copy cover
 * every listed property. All strings are non-nullable, so each must be given a value, and income
 * is the only fractional field.
 */
package com.openai.chatgpt.data.bean

/**
 * adStatus is the only var, so it can change on an existing instance, and since it takes part in
 * equals and hashCode, changing it changes both results.
 */
data class GameInfo(
    val actionType: String,
    val adOptimizable: Int,
    val adaptationUrl: String,
    val adaptationVersion: String,
    val bigBanner: String,
    val bubbleText: String,
    val clickUrl: String,
    val directLink: String,
    val fakeShortcut: Int,
    val gameType: String,
    val garouselImages: String,
    val googleDetails: Int,
    val googleOptimizable: Int,
    val iconUrl: String,
    val imageUrl: String,
    val income: Double,
    val isAndroidUrl: String,
    val label: String,
    val lowestVersion: String,
    val matching123: Int,
    val offerId: Int,
    val packageName: String,
    val partner: String,
    val searchImg: String,
    val sixtyFourBit4: String,
    val sixtyFourBit5: String,
    val thirtyTwoBit4: String,
    val titleName: String,
    val videoUrl: String,
    var adStatus: Int,

    )
