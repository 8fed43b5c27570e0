package com.google.firebase.messaging

import okhttp3.Request
import okhttp3.RequestBody

/** Shrunk name of OkHttp's Request.Builder; R8 merged Retrofit into it ([retrofit], for the converter factory). */
class x_2() : Request.Builder() {
    var retrofit: retrofit2.Retrofit? = null
        private set

    constructor(retrofit: retrofit2.Retrofit) : this() {
        this.retrofit = retrofit
    }

    fun L(url: String): x_2 = apply { url(url) }

    fun A(method: String, body: RequestBody?): x_2 = apply { method(method, body) }

    fun y(name: String, value: String): x_2 = apply { header(name, value) }

    fun j(): Request = build()
}
