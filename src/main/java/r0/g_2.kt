@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r0

import android.view.ActionMode
import android.view.View
import h1.privateField
import h1.setPrivateField

/** Shrunk name of foundation's AndroidTextContextMenuToolbarProvider (internal, so held as Any): [a] its view, [h] its actionMode (both private). */
class g_2(val provider: Any) {
    val a: View get() = provider.privateField("view") as View

    var h: ActionMode?
        get() = provider.privateField("actionMode") as ActionMode?
        set(value) = provider.setPrivateField("actionMode", value)
}
