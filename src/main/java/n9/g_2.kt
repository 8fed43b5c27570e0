package n9

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Shrunk name of an R8-merged class built as (kind, first, second). Kind 10 is runtime-saveable's
 * Saver(save, restore), handing on to the library's.
 */
@Suppress("UNCHECKED_CAST")
class g_2(private val kind: Int, first: Any?, second: Any?) : Saver<Any?, Any> {
    private val saver: Saver<Any?, Any> = when (kind) {
        10 -> androidx.compose.runtime.saveable.Saver(first as SaverScope.(Any?) -> Any?, second as (Any) -> Any?)
        else -> throw UnsupportedOperationException("n9.g_2 kind $kind")
    }

    override fun SaverScope.save(value: Any?): Any? = with(saver) { save(value) }

    override fun restore(value: Any): Any? = saver.restore(value)
}
