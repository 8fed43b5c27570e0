package x3

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Shrunk name of ContextCompat's API 26 helper: starts [intent] as a foreground service. */
object a_2 {
    @JvmStatic
    fun a(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
