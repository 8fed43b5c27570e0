/*
 * Retries a GET once, after a 400 ms pause, when its first attempt throws an IOException; other
 * methods pass straight through.
 */
package me

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        // Only retry GET.
        if (req.method != "GET") return chain.proceed(req)
        return try {
            chain.proceed(req)
        } catch (e: IOException) {
            // A cancelled call rethrows at once instead of sleeping and retrying.
            if (chain.call().isCanceled()) throw e
            Thread.sleep(400)
            chain.proceed(req)
        }
    }
}
