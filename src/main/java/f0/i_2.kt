package f0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Shrunk name of foundation's LazyListScope; a real scope is wrapped by [wrap] where it arrives.
 * R8 dropped the key and content-type arguments of item and items.
 */
class i_2(val scope: LazyListScope) : LazyListScope by scope {
    override fun equals(other: Any?): Boolean = other is i_2 && other.scope == scope
    override fun hashCode(): Int = scope.hashCode()

    companion object {
        @JvmStatic
        fun wrap(scope: LazyListScope): i_2 = scope as? i_2 ?: i_2(scope)

        /** item(content), with no key or content type */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun n(scope: i_2, content: Any) {
            scope.scope.item(content = unchecked(content))
        }

        /** items(count, itemContent), with no key or content type */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun o(scope: i_2, count: Int, content: Any) {
            scope.scope.items(count, itemContent = unchecked(content))
        }
    }
}

/**
 * The content as the lambda type the caller names, unchecked: a p1.d_2 is every FunctionN at once,
 * and Kotlin's function-type cast takes the first arity it implements (2).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
