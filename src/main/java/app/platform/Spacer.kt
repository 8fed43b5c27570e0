package app.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.web.ExternalLinks

/** Context helpers of the sign-in actions. */
object Spacer {
    /** The Activity this context is, or wraps; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Opens [url] outside the app's screens (app.web.ExternalLinks). */
    @JvmStatic
    fun openUrl(context: Context, url: String) = ExternalLinks.open(context, url)
}
