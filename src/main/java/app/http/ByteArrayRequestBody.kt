/*
 * Wraps a byte array as an OkHttp request body that writes only its first length bytes. The media
 * type is read from the shared reference each time contentType is called.
 */
package app.http

import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ByteArrayRequestBody(private val mediaTypeRef: Ref.ObjectRef<MediaType>, private val content: ByteArray,
                                        private val length: Int) : RequestBody() {
        override fun contentType() = mediaTypeRef.element

        override fun writeTo(sink: BufferedSink) {
            sink.write(content, 0, length)
        }
    }
