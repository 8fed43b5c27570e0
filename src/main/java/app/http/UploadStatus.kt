package app.http

import app.json.string
import com.torveren.app.data.net.ApiCalls
import kotlinx.serialization.json.JsonObject
import okhttp3.Response

/**
 * Reads a reply of a resumable upload URL: its HTTP code; the bytes the server holds, from a
 * 308's "Range: bytes=0-N" header (N + 1, or 0 without the header); and, once the upload is
 * complete (2xx), the "id" of the stored file from the body.
 */
fun uploadStatusOf(resp: Response): Triple<Int, Long, String?> {
    val held = resp.header("Range")?.substringAfterLast('-')?.toLongOrNull()?.plus(1) ?: 0L
    val id = if (resp.isSuccessful) {
        val body = resp.body?.string().orEmpty()
        runCatching { (ApiCalls.json.parseToJsonElement(body) as? JsonObject)?.string("id") }.getOrNull()
    } else {
        null
    }
    return Triple(resp.code, held, id)
}
