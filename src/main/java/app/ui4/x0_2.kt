package app.ui4

import android.view.accessibility.AccessibilityManager

/** Shrunk name of Compose UI's Api29Impl: [a] is getRecommendedTimeoutMillis. */
object x0_2 {
    @JvmStatic
    fun a(manager: AccessibilityManager, originalTimeout: Int, uiContentFlags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags)
}
