/*
 * Immutable value holding a menu id, a name and units, compared by all three.
 */
package com.ai.chatgpt.data.bean

data class Postion(val menuid:String,val name:String,val units:String) {
}
