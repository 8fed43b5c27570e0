package me

import com.torveren.app.data.net.ApiCalls
import com.torveren.app.data.net.ApiService
import com.torveren.app.data.net.LoginRequest
import com.torveren.app.data.net.LoginResponse
import com.torveren.app.data.net.post

/** The Retrofit service as the sign-in flow holds it: AuthFlow calls [api]. */
class ApiClient2(val api: ApiService) {
    /** Plain sign-in (api/auth/login) with the request as its body. */
    suspend fun login(request: LoginRequest): ApiResult<LoginResponse> =
        ApiCalls.safeApiCall { api.post<LoginResponse>("api/auth/login", request) }
}
