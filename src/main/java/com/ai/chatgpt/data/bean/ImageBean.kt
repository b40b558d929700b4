/*
 * Holds an Int creation stamp and a nullable list of Data items.
 */
package com.ai.chatgpt.data.bean

data class ImageBean(
    val created: Int,
    val data: List<Data>?
)
