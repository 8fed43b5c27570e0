package util

import android.view.Window
import androidx.core.view.WindowCompat

/** androidx.core's WindowCompat. */
object WindowSupport {
    /** false lets the content draw behind the system bars. */
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
