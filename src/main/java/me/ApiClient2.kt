package me

import com.torveren.app.data.net.ApiService

/** The Retrofit service as the sign-in flow holds it: AuthFlow calls [api]. */
class ApiClient2(val api: ApiService)
