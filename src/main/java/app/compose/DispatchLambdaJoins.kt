@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem

/*
 * Shrunk members of foundation's text context menu data that DispatchLambda kind 7 reads; the
 * classes are the library's own (p0 typealiases), so their shrunk members are joined here, where
 * DispatchLambda sees them.
 */

/** TextContextMenuData.components */
internal val TextContextMenuData.a get() = components

/** TextContextMenuItem.leadingIcon */
internal val TextContextMenuItem.c get() = leadingIcon

/** TextContextMenuTextClassificationItem.textClassification */
internal val TextContextMenuTextClassificationItem.b get() = textClassification

/** TextContextMenuTextClassificationItem.index */
internal val TextContextMenuTextClassificationItem.c get() = index
