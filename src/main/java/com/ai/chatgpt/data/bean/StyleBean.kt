/*
 * Pairs a string resource id and English text with a mutable check flag, false by default; equals
 * and hashCode include that flag.
 */
package com.ai.chatgpt.data.bean

data class StyleBean(val stringId:Int,val enText:String,var isCheck:Boolean =false) {
}
