package me

import app.json.toJsonObject
import app.offline.ResponseCache
import app.session.SessionStore
import app.upload.ChunkBodyWriter
import com.torveren.app.data.net.ApiJson
import com.torveren.app.data.net.ApiService
import java.io.IOException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ApiClient(
    val api: ApiService,
    private val client: OkHttpClient,
) {

    companion object {
        /** A call of [path] without parameters, through the container's api (ApiCallCoroutine's cleanup step). */
        suspend fun postNoBody(api: app.screen.ContainerApi, path: String): ApiResult<JsonObject> = api.post(path)
    }

    /**
     * The one-slot buffer lets tryEmit succeed from OkHttp threads without suspending. A 401
     * arriving while the slot is full is dropped.
     */
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Emits when the API returns 401. */
    val eventStream: SharedFlow<Unit> = _events

    var cache: ResponseCache? = null

    var sessionStore: SessionStore? = null

    /**
     * The WebViewConfig is read once, on first use. Later changes do not reach this client.
     */
    private val httpClient: OkHttpClient by lazy {
        client.newBuilder().apply {
            FingerprintPinner.apply(this, WebViewConfig.current())
        }.build()
    }

    /**
     * Streaming request for chunk uploads. The request body is written by [writer].
     *
     * @param method HTTP method of the request
     * @param path relative URL path (resolved against the API base URL)
     * @param contentType Content-Type header for the body
     * @param contentLength exact body length in bytes
     * @param prepare supplies the body source
     * @param headers extra request headers
     */
    fun rawPostStreaming(
        method: String,
        path: String,
        contentType: String,
        contentLength: Long,
        prepare: () -> Any?,
        headers: Map<String, String> = emptyMap(),
        writer: ChunkBodyWriter = ChunkBodyWriter { _, off, len -> off + len },
    ): RawResult {
        val body = ChunkedRequestBody(contentType, contentLength, prepare, writer)
        val req = Request.Builder()
            .url(resolveUrl(path))
            .method(method, body)
            .apply { for ((k, v) in headers) header(k, v) }
            .build()
        return try {
            httpClient.newCall(req).execute().use { resp ->
                val raw = resp.body?.string().orEmpty()
                // tryEmit never blocks. With no collector, the event is lost.
                if (resp.code == 401) _events.tryEmit(Unit)
                RawResult(
                    code = resp.code,
                    body = runCatching { ApiJson.json.parseToJsonElement(raw) as? JsonObject }.getOrNull() ?: JsonObject(emptyMap()),
                    message = if (resp.isSuccessful) "" else ApiJson.toApiError(resp.code, raw).message,
                )
            }
        } catch (e: java.io.IOException) {
            // Only IOException maps to code 0. Other exceptions reach the caller.
            RawResult(0, JsonObject(emptyMap()), "Network connection lost")
        }
    }

    suspend fun requestWithParams(path: String, vararg params: Pair<String, Any?>): ApiResult<JsonObject> =
        request(path, toJsonObject(*params))

    /** A POST of a JSON object built by the caller (the upload calls). */
    suspend fun postJson(path: String, body: JsonObject): ApiResult<JsonObject> = request(path, body)

    /** [postJson] with the caller's continuation, as o0_2 case 15 (the reels' cancel) calls it. */
    fun post(path: String, body: JsonObject, continuation: gf.c_2): Any? =
        suspend { postJson(path, body) }.startCoroutineUninterceptedOrReturn(continuation)

    /** A call whose reply body is not needed: a success carries Unit. */
    suspend fun requestUnit(path: String, vararg params: Pair<String, Any?>): ApiResult<Unit> =
        when (val result = requestWithParams(path, *params)) {
            is ApiSuccess -> ApiSuccess(Unit)
            is Http -> result
            is ApiException -> result
        }

    /**
     * Like [requestWithParams] but with offline cache support.
     * Only paths listed in [ResponseCache.cacheablePaths] are cached.
     * On network failure, returns the cached response if available.
     */
    suspend fun getWithCache(path: String, vararg params: Pair<String, Any?>): ApiResult<JsonObject> {
        // Null params are dropped, and the rest are stringified with toString for both the body
        // and the cache key.
        val paramMap = params.filter { it.second != null }.associate { it.first to it.second.toString() }

        val result = safeCall { request(path, JsonObject(paramMap.mapValues { JsonPrimitive(it.value) })) }

        val c = cache ?: return result

        // Only eligible paths are cached or served from cache
        val normalizedPath = path.trimStart('/')
        if (!ResponseCache.cacheablePaths.contains(normalizedPath)) return result

        // Build query string for key
        val queryPart = paramMap.entries
            .sortedBy { it.key }
            .joinToString("&") { "${it.key}=${it.value}" }
        // Sorted keys make the key order-independent: "/feed" with b=2, a=1 gives "feed?a=1&b=2".
        // With no params it is "feed?".
        val key = "$normalizedPath?$queryPart"

        return when (result) {
            is ApiSuccess -> {
                // The cast holds because safeCall wraps every non-object success value in a
                // JsonObject.
                c.putCached(key, result.data)
                result
            }
            is ApiException -> {
                // Network failure — try cache
                val cached = c.getCached(key)
                if (cached != null) ApiSuccess(cached) else result
            }
            // Status 0 is a lost connection, a network failure too.
            is Http -> if (result.status != 0) result else c.getCached(key)?.let { ApiSuccess(it) } ?: result
        }
    }

    /**
     * The trailing slash is trimmed so resolveUrl inserts exactly one separator.
     */
    val baseUrl: String get() = ApiBase.url.trimEnd('/')

    /** GET a relative API path and return the raw response bytes. */
    fun fetchBytes(path: String): BytesResponse =
        try {
            httpClient.newCall(Request.Builder().url(resolveUrl(path)).get().build()).execute().use { resp ->
                if (resp.code == 401) _events.tryEmit(Unit)
                // A missing body yields an empty array, not null.
                val bytes = resp.body?.bytes() ?: ByteArray(0)
                BytesResponse(
                    status = resp.code,
                    body = bytes,
                    message = if (resp.isSuccessful) "" else ApiJson.toApiError(resp.code, String(bytes)).message,
                )
            }
        } catch (e: java.io.IOException) {
            BytesResponse(0, ByteArray(0), "Network connection lost")
        }

    /** GET an absolute URL (or a relative API path) and return the raw bytes. */
    fun fetchAbsoluteBytes(url: String): BytesResponse =
        try {
            // The "http" prefix also matches "https". Anything else is treated as an API path.
            val target = if (url.startsWith("http")) url else resolveUrl(url)
            httpClient.newCall(Request.Builder().url(target).get().build()).execute().use { resp ->
                val bytes = resp.body?.bytes() ?: ByteArray(0)
                BytesResponse(
                    status = resp.code,
                    body = bytes,
                    message = if (resp.isSuccessful) "" else "Error ${resp.code}",
                )
            }
        } catch (e: java.io.IOException) {
            BytesResponse(0, ByteArray(0), "Network connection lost")
        }

    /** The absolute URL of [path] on the API's site. */
    fun urlFor(path: String): String = resolveUrl(path)

    private fun resolveUrl(path: String): String {
        val cleanPath = path.trimStart('/')
        return "$baseUrl/$cleanPath"
    }

    internal suspend fun request(path: String, body: JsonObject = JsonObject(emptyMap())): ApiResult<JsonObject> = safeCall {
        val url = resolveUrl(path)

        suspendCancellableCoroutine<ApiResult<JsonObject>> { cont ->
            val request = Request.Builder()
                .url(url)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()

            val call = httpClient.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The isActive check avoids resuming a continuation that was already
                    // cancelled.
                    if (cont.isActive) {
                        cont.resume(Http(0, "Network connection lost", null, null))
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // string() reads the body in full and closes it.
                    val bodyStr = response.body?.string() ?: ""
                    val code = response.code
                    if (code == 401) _events.tryEmit(Unit)
                    if (response.isSuccessful) {
                        if (cont.isActive) {
                            val json = try {
                                // A success body that is not a JSON object still yields
                                // ApiSuccess, with an empty object.
                                ApiJson.json.parseToJsonElement(bodyStr) as? JsonObject ?: buildJsonObject {}
                            } catch (e: Exception) {
                                buildJsonObject { }
                            }
                            cont.resume(ApiSuccess(json))
                        }
                    } else {
                        if (cont.isActive) {
                            cont.resume(ApiJson.toApiError(code, bodyStr))
                        }
                    }
                }
            })
            cont.invokeOnCancellation { call.cancel() }
        }
    }

    private suspend fun safeCall(block: suspend () -> ApiResult<JsonObject>): ApiResult<JsonObject> {
        // Run the call, then emit on a 401 and coerce a non-object ApiSuccess to a JsonObject.
        val result = ApiJson.safeApiCall(block)
        // This catches 401s that surface as an Http result, besides those seen on the raw
        // response.
        if (result is Http && result.status == 401) _events.tryEmit(Unit)
        return when (result) {
            is ApiSuccess -> ApiSuccess(
                result.data as? JsonObject
                    ?: buildJsonObject { put("value", result.data) },
            )
            is Http, is ApiException -> result
        }
    }
}
