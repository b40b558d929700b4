/*
 * Pairs a country string with a cpi_url string, and neither may be null.
 */
package com.openai.chatgpt.data.bean

data class GetAdIpCountryBean(
    val country: String,
    val cpi_url: String
)
