package app.ui7

import android.content.Context

/** Forwards the received list together with [store] and [appContext]; both cases do the same. */
class ListCallback(
    val store: r1.q_2<app.upload.PickedFile>,
    val appContext: Context,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val index = this.caseIndex
        // A null or non-list value fails this cast before v8.c_2.e is reached; both cases then
        // make the same call.
        val list = value as List<*>
        when (index) {
        0 -> {
        v8.c_2.e(store, appContext, list)
        }
        else -> {
        v8.c_2.e(store, appContext, list)
        }
        }
        return Unit
    }
}
