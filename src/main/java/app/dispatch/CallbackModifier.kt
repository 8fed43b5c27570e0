package app.dispatch

import androidx.compose.foundation.onFocusedBoundsChanged
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * AccountSupportContent's variant 0 is foundation's composed onFocusedBoundsChanged factory, which
 * R8 merged into the group: it remembers this modifier for the handler. Foundation's observer
 * modifier is internal now; this one hands on to the public onFocusedBoundsChanged.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class CallbackModifier(onAction: Function1<*, *>) :
    Modifier by Modifier.onFocusedBoundsChanged(onAction as (LayoutCoordinates?) -> Unit)
