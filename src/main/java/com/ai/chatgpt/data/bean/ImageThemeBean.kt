/*
 * Holds two Int ids and English text, plus a mutable isCheck flag that starts false.
 */
package com.ai.chatgpt.data.bean

data class ImageThemeBean(
    val imgId:Int,//图片资源
    val stringId:Int,//字符
    val enText:String,
    var isCheck:Boolean=false//是否选中
)
