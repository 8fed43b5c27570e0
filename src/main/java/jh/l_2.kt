package jh

import h1.privateField

/**
 * Shrunk name of Retrofit's ExecutorCallbackCall (DefaultCallAdapterFactory's, package-private):
 * [j] its delegate call, whose [Delegate.l] is isCanceled.
 */
class l_2(val call: retrofit2.Call<Any?>) {
    @Suppress("UNCHECKED_CAST")
    val j: Delegate get() = Delegate(call.privateField("delegate") as retrofit2.Call<Any?>)

    class Delegate(private val call: retrofit2.Call<Any?>) {
        fun l(): Boolean = call.isCanceled
    }
}
