/*
 * Holds an error's message and type; param and code are typed Any, so any value fits.
 */
package com.openai.chatgpt.data.bean

data class ErrorInfo(
    val message:String,val type:String,val param:Any,val code:Any
)
