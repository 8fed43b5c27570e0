package s0

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import h1.privateCall

/**
 * Shrunk name of foundation's AddTextContextMenuDataComponentsWithContextNode (private in the
 * library), as app/upload/ActionDispatcher.kt kind 7 reads it: [y] its builder, taking the shrunk
 * builder scope; [node] the real node, whose composition locals s2.f_2.i reads.
 */
class b_2(val node: androidx.compose.ui.node.DelegatableNode) {
    @Suppress("UNCHECKED_CAST")
    val y: (o0.a_2, Any?) -> Unit
        get() {
            val builder = node.privateCall("getBuilder") as (TextContextMenuBuilderScope, Context) -> Unit
            return { scope, context -> builder(scope.scope, context as Context) }
        }
}
