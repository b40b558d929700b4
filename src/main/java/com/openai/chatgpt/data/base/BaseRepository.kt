package com.openai.chatgpt.data.base

import app.api.ApiClient
import app.api.service.ApiService
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.checkOffsetAndCount
import okio.BufferedSink
import java.util.Objects

open class BaseRepository {

    fun getGameApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://ad.chatapp.example/")

    fun getBaseApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://chatapi.chatapp.example/chatGpt/")

    fun getChatGptApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://api.openai.com/v1/")

    fun getOssApi(): ApiService =
        ApiClient.instance.createService(ApiService::class.java, "https://cdn.cdnhost.example/ChatGPT/")

    fun getBody(params: Map<String, Any>): RequestBody {
        val gson = GsonUtils.getGson()
        // Fails fast with a NullPointerException carrying this message if the provider returns
        // null.
        Objects.requireNonNull(
            gson,
            "Argument 'gson' of type Gson (#0 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it"
        )
        val json = gson.toJson(params)
        var charset = Charsets.UTF_8
        // A charset declared in the media type wins over UTF-8, so the encoded bytes match the
        // Content-Type header.
        var mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        if (mediaType != null) {
            val declared = mediaType.charset()
            if (declared == null) {
                // No charset in the media type: append UTF-8 explicitly
                mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = declared
            }
        }
        val bytes = json.toByteArray(charset)
        val byteCount = bytes.size
        // Throws if offset 0 plus byteCount exceeds the array; with byteCount equal to size it
        // passes.
        checkOffsetAndCount(bytes.size.toLong(), 0L, byteCount.toLong())
        return object : RequestBody() {
            override fun contentType() = mediaType

            // Counts encoded bytes, not characters: {"a":"é"} is 9 characters but 10 UTF-8 bytes.
            override fun contentLength() = byteCount.toLong()

            override fun writeTo(sink: BufferedSink) {
                sink.write(bytes, 0, byteCount)
            }
        }
    }

}
