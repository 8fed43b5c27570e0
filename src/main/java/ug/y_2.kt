package ug

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Shrunk name of OkHttp's RequestBody.Companion: a body made of [content] from [offset] to its end. */
object y_2 {
    @JvmStatic
    fun a(offset: Int, contentType: MediaType?, content: ByteArray): RequestBody =
        content.toRequestBody(contentType, offset, content.size - offset)
}
