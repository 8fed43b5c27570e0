package p0

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys

/** Shrunk name of foundation's TextContextMenuKeys: [a] Cut, [b] Copy, [c] Paste, [d] Select All. */
object e_2 {
    @JvmField
    val a: Any = TextContextMenuKeys.CutKey

    @JvmField
    val b: Any = TextContextMenuKeys.CopyKey

    @JvmField
    val c: Any = TextContextMenuKeys.PasteKey

    @JvmField
    val d: Any = TextContextMenuKeys.SelectAllKey
}
