package o8

import androidx.compose.runtime.saveable.autoSaver

/** Shrunk name of an R8-merged Function1 lambda group. Kind 6 is autoSaver's restore. */
class b_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        6 -> autoSaver<Any?>().restore(value as Any)
        else -> throw UnsupportedOperationException("o8.b_2 kind $kind")
    }
}
