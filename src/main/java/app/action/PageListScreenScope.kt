package app.action

/**
 * The lazy list that app/ui7/PageListScreen.kt fills, under the name it casts its receiver to:
 * foundation's LazyListScope (as f0.i_2 wraps it), with item and items as it calls them.
 */
class LazyListScope(val scope: androidx.compose.foundation.lazy.LazyListScope) {
    companion object {
        @JvmStatic
        fun item(scope: LazyListScope, content: Any) = f0.i_2.n(f0.i_2.wrap(scope.scope), content)

        @JvmStatic
        fun items(scope: LazyListScope, count: Int, content: Any) = f0.i_2.o(f0.i_2.wrap(scope.scope), count, content)
    }
}
