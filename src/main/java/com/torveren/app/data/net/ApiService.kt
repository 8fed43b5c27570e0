package com.torveren.app.data.net

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The API as a Retrofit service: every call is a POST of a JSON object to a path under the base URL. */
interface ApiService {
    @POST
    suspend fun post(@Url path: String, @Body body: JsonObject): Response<JsonElement>
}
