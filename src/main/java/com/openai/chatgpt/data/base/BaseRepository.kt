/*
 * Gives repositories four ApiService instances, one per backend base URL, and a helper that turns
 * a parameter map into a JSON request body. Each getter asks the shared ApiClient to build the
 * service for its base URL, so every ApiService endpoint resolves against whichever getter a
 * caller picks.
 */
package com.openai.chatgpt.data.base

import app.api.ApiClient
import app.api.service.ApiService
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseRepository {

    /**
     * Calls createService on every call and keeps nothing, so a repository that needs one service
     * for many requests should hold the result itself.
     */
    fun getGameApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://ad.chatapp.example/")

    fun getBaseApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://chatapi.chatapp.example/chatGpt/")

    fun getChatGptApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://api.openai.com/v1/")

    fun getOssApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://cdn.cdnhost.example/ChatGPT/")

    /**
     * The params as JSON, sent as application/json in UTF-8.
     */
    fun getBody(params: Map<String, Any>): RequestBody =
        GsonUtils.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

}
