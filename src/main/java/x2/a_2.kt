package x2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode

/** Shrunk name of Compose ui's BringIntoViewModifierNode. */
typealias a_2 = BringIntoViewModifierNode

/** bringIntoView(childCoordinates, boundsProvider) */
suspend fun BringIntoViewModifierNode.i(childCoordinates: LayoutCoordinates, boundsProvider: () -> Any?) =
    bringIntoView(childCoordinates) { boundsProvider() as Rect? }
