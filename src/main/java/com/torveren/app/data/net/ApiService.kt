package com.torveren.app.data.net

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The API as a Retrofit service: a POST of a JSON body, or a GET, to a path under the base URL. */
interface ApiService {
    @POST
    suspend fun post(@Url path: String, @Body body: JsonElement): Response<JsonElement>

    @GET
    suspend fun get(@Url path: String): Response<JsonElement>
}

/**
 * Typed POST. Retrofit cannot declare a type variable in a return type, so the reply is read as
 * JSON and decoded into [T] with [ApiCalls.json]. The body is a JSON element or a serializable class;
 * without one an empty object is sent.
 */
suspend inline fun <reified T> ApiService.post(path: String, body: Any = JsonObject(emptyMap())): Response<T> {
    val json = body as? JsonElement ?: ApiCalls.json.encodeToJsonElement(serializer(body.javaClass), body)
    return post(path, json).decoded()
}

/** Typed GET; the reply is decoded into [T] like [post]. */
suspend inline fun <reified T> ApiService.get(path: String): Response<T> = get(path).decoded()

/** A success keeps its decoded body; an error reply keeps its error body for ApiCalls.toApiError. */
inline fun <reified T> Response<JsonElement>.decoded(): Response<T> =
    if (isSuccessful) {
        Response.success(body()?.let { ApiCalls.json.decodeFromJsonElement(serializer<T>(), it) }, raw())
    } else {
        Response.error(errorBody()!!, raw())
    }
