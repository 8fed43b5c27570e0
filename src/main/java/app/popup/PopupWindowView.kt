@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import h1.privateCall

/** Compose UI's PopupLayout (internal): [popupContentSize], and its parent's coordinates. */
class PopupWindowView internal constructor(internal val popup: PopupLayout) {
    val popupContentSize: IntSize? get() = popup.popupContentSize

    companion object {
        /** PopupLayout's access$getParentLayoutCoordinates: its private parentLayoutCoordinates. */
        fun parentCoordinates(view: PopupWindowView): LayoutCoordinates? =
            view.popup.privateCall("getParentLayoutCoordinates") as LayoutCoordinates?
    }
}
