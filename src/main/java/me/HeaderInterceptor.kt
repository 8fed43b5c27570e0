/*
 * Adds a JSON Accept header and the User-Agent to every outgoing request, and a CSRF token header
 * to any method other than GET or HEAD.
 */
package me

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val userAgent: String,
    private val csrf: CsrfToken,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val b = req.newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", userAgent)
        if (req.method != "GET" && req.method != "HEAD") {
            // When the token's value is null, the request goes out without a CSRF header.
            csrf.value?.let { b.header("X-CSRF-Token", it) }
        }
        return chain.proceed(b.build())
    }
}
