package g0

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver

/**
 * Shrunk name of an R8-merged Function2 lambda group built as (kind, capture). Kind 15 is
 * autoSaver's save, handing on to the library's.
 */
class h_2(private val kind: Int, private val capture: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = when (kind) {
        15 -> with(autoSaver<Any?>()) { (scope as SaverScope).save(value) }
        else -> throw UnsupportedOperationException("g0.h_2 kind $kind")
    }
}
