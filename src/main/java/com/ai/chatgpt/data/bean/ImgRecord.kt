/*
 * Serializable record of creation time, id and image URL, with two mutable flags that start false.
 */
package com.ai.chatgpt.data.bean

import java.io.Serializable

data class ImgRecord(
    val createTime: String,
    val id: Int,
    val imageUrl: String,
    var showCheckImg:Boolean=false,
    var isCheck:Boolean=false
):Serializable
