@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t3

import android.view.View
import androidx.compose.ui.window.PopupLayout
import h1.privateField

/**
 * Shrunk name of Compose UI's PopupLayout as its position loop (app/ui4/SuspendTask.kt kind 2,
 * pollForLocationOnScreenChange inlined) reads it: [I] its private locationOnScreen, [t] its
 * private composeView, [k] updateParentBounds.
 */
class r_2 internal constructor(internal val popup: PopupLayout) {
    val I: IntArray get() = popup.privateField("locationOnScreen") as IntArray

    val t: View get() = popup.privateField("composeView") as View

    fun k() = popup.updateParentBounds()
}
