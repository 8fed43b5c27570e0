package app.lambda

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/** The value a layout hands back (kind 3: the laid-out coordinates, kept in [holder]). */
class ValueLambda(private val holder: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> holder.value = value
            else -> error("ValueLambda kind $kind is not built")
        }
    }
}

/**
 * A lazy list's items (kind 17): one row per entry of [holder]'s list, for [account] in [context].
 */
class ItemsLambda(
    private val account: String?,
    private val context: Context,
    private val holder: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            17 -> (holder.value as? List<*>).orEmpty().forEach { entry -> scope.item { Text(entry.toString()) } }
            else -> error("ItemsLambda kind $kind is not built")
        }
    }
}
