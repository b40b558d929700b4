/*
 * Acts as the base for repositories. Each getter asks ApiFactory for a service interface bound to
 * one fixed base URL. getBody turns a parameter map into a JSON request body for those services.
 */
package com.ai.chatgpt.data.base

import java.util.Objects
import lib.app.core.net.ApiFactory
import lib.app.core.net.api.ApiService
import lib.app.core.net.api.UserApi
import lib.common.android.util.JsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseRepository {

    fun getGameApi(): ApiService =
        ApiFactory.create(ApiService::class.java, "https://ad.chatapp.example/")

    fun getChatGptApi(): ApiService =
        ApiFactory.create(ApiService::class.java, "https://api.openai.com/v1/")

    fun getUserApi(): UserApi =
        ApiFactory.create(UserApi::class.java, "https://chatapi.chatapp.example/chatGpt/")

    fun getOssApi(): ApiService =
        ApiFactory.create(ApiService::class.java, "https://cdn.chatapp.example/ChatGPT/")


    /**
     * Uses the same base URL as getUserApi but returns the general ApiService interface instead of
     * UserApi.
     */
    fun getBaseApi(): ApiService =
        ApiFactory.create(ApiService::class.java, "https://chatapi.chatapp.example/chatGpt/")


    /**
     * Serializes params with the shared Gson from JsonUtils and throws NullPointerException if
     * that Gson is null. For example, mapOf("a" to 1) becomes {"a":1} with the UTF-8 JSON media
     * type.
     */
    fun getBody(params: Map<String, Any>): RequestBody {
        val gson = JsonUtils.getGson()
        Objects.requireNonNull(
            gson,
            "Argument 'gson' of type Gson (#0 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it"
        )
        val json = gson.toJson(params)
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

}
