package com.torveren.app.data.net

import app.common.CustomTabsBuildResultHolder
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** OkHttp's cookies, kept across launches: the persistent ones are saved in [store]. */
class PersistentCookieJar(val store: CustomTabsBuildResultHolder) : CookieJar {
    val lock = Any()

    val cookies: MutableList<StoredCookie> = store.read()
        ?.let { runCatching { ApiCalls.json.decodeFromString(ListSerializer(StoredCookie.serializer()), it) }.getOrNull() }
        .orEmpty()
        .toMutableList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(lock) {
            for (cookie in cookies) {
                this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                this.cookies.add(
                    StoredCookie(
                        cookie.name, cookie.value, cookie.expiresAt, cookie.domain, cookie.path,
                        cookie.secure, cookie.httpOnly, cookie.hostOnly, cookie.persistent,
                    ),
                )
            }
            persistCookies()
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(lock) {
        val now = System.currentTimeMillis()
        if (cookies.removeAll { it.expiresAt < now }) persistCookies()
        cookies.map { it.toCookie() }.filter { it.matches(url) }
    }

    /** Saves the persistent cookies; call with [lock] held. */
    fun persistCookies() {
        store.write(ApiCalls.json.encodeToString(ListSerializer(StoredCookie.serializer()), cookies.filter { it.persistent }))
    }

    private fun StoredCookie.toCookie(): Cookie = Cookie.Builder().run {
        name(name)
        value(value)
        if (persistent) expiresAt(expiresAt)
        if (hostOnly) hostOnlyDomain(domain) else domain(domain)
        path(path)
        if (secure) secure()
        if (httpOnly) httpOnly()
        build()
    }
}
