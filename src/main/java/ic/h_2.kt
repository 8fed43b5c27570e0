package ic

import com.google.android.gms.tasks.TaskCompletionSource

/** Shrunk name of Play services' TaskCompletionSource: [a] is setResult. */
class h_2(val source: TaskCompletionSource<Any?>) {
    fun a(result: Any?) = source.setResult(result)
}
