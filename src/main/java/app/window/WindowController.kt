package app.window

import android.view.View
import android.view.Window

/**
 * androidx.activity's EdgeToEdgeBase (private to activity): edge-to-edge set-up of a window, which
 * does nothing until a subclass for the running API level overrides its steps.
 */
open class WindowController {
    open fun setSystemBarStyles(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        darkStatusBars: Boolean,
        darkNavigationBars: Boolean,
    ) {
    }

    open fun adjustWindowAttributes(window: Window) {
    }
}
