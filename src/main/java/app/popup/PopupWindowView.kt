package app.popup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** A popup's view: the parent's coordinates and the measured content size. */
class PopupWindowView(private val parentLayoutCoordinates: MutableState<LayoutCoordinates?>, val popupContentSize: IntSize?) {
    companion object {
        fun parentCoordinates(view: PopupWindowView): LayoutCoordinates? = view.parentLayoutCoordinates.value
    }
}
