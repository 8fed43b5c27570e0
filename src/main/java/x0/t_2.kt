@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.ui.text.TextRange

/** Foundation's text selection facade: [a] addPlatformTextContextMenuItems (its behaviors, internal, taken as Any). */
object t_2 {
    @JvmStatic
    fun a(
        scope: o0.a_2, context: Context, editable: Boolean, text: CharSequence?, selection: TextRange?,
        behaviors: Any?, items: (TextContextMenuBuilderScope) -> Unit,
    ) = scope.scope.addPlatformTextContextMenuItems(context, editable, text, selection, behaviors as PlatformSelectionBehaviors?, items)
}
