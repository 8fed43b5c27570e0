/*
 * Forwards to foundation's addPlatformTextContextMenuItems. The app's packed selection is turned
 * into a TextRange, and behaviors is cast to the library type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.ui.text.TextRange

/**
 * Foundation's text selection facade: [a] addPlatformTextContextMenuItems (its behaviors, internal,
 * taken as Any; the selection a boxed d3.k0_2).
 */
object t_2 {
    /**
     * The start sits in the high 32 bits and the end in the low 32 bits: a = (3 shl 32) or 7 gives
     * TextRange(3, 7). A null selection passes null. A behaviors value of any other type throws
     * ClassCastException.
     */
    @JvmStatic
    fun a(
        scope: o0.a_2, context: Context, editable: Boolean, text: CharSequence?, selection: d3.k0_2?,
        behaviors: Any?, items: (TextContextMenuBuilderScope) -> Unit,
    ) = scope.scope.addPlatformTextContextMenuItems(
        context, editable, text, selection?.let { TextRange((it.a shr 32).toInt(), it.a.toInt()) },
        behaviors as PlatformSelectionBehaviors?, items,
    )
}
