package graphics

import android.view.Window
import android.view.WindowManager

/** The window flags behind transparent system bars (plain framework calls). */
object WindowBars {
    /** Drops the translucent-bar flags, which would draw their own scrim over the colours set. */
    fun clearDecorFlags(window: Window) =
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

    /** The window draws the system bars' backgrounds, so their (transparent) colours apply. */
    fun setTransparentBars(window: Window) =
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
}
