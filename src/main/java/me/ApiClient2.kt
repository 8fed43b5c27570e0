package me

import com.torveren.app.data.net.ApiCalls
import com.torveren.app.data.net.ApiService
import com.torveren.app.data.net.LoginRequest
import com.torveren.app.data.net.LoginResponse
import com.torveren.app.data.net.post
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.Response

/** The Retrofit service as the sign-in flow holds it: AuthFlow calls [api]. */
class ApiClient2(val api: ApiService) {
    /** Plain sign-in (api/auth/login) with the request as its body. */
    suspend fun login(request: LoginRequest): ApiResult<LoginResponse> =
        ApiCalls.safeApiCall { api.post<LoginResponse>("api/auth/login", request) }

    /** A POST of [body] to [path]: `app/auth/PasskeyApiCalls.kt` 1, the second step's passkey options. */
    suspend fun postJson(path: String, body: JsonObject): Response<JsonElement> = api.post(path, body)

    /** PasskeyApiCalls 0 and 2: no file shows what they request, and nothing runs them. */
    suspend fun request(body: Map<String, Any?>): Response<JsonElement> = throw UnsupportedOperationException("PasskeyApiCalls 0")

    suspend fun load(): Response<JsonElement> = throw UnsupportedOperationException("PasskeyApiCalls 2")
}
