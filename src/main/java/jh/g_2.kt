package jh

/** Shrunk name of Retrofit's Callback: [n] is onFailure, [i] onResponse. */
class g_2(val callback: retrofit2.Callback<Any?>) {
    fun n(call: l_2, failure: Throwable) = callback.onFailure(call.call, failure)

    fun i(call: l_2, response: r0_2) = callback.onResponse(call.call, response)
}
