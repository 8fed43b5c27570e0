package app.compat

import android.app.ActivityOptions
import androidx.annotation.RequiresApi

/** ActivityOptions compatibility for a PendingIntent send. */
object StartOptions {
    /** Lets the sent PendingIntent start its activity from the background (API 34). */
    @RequiresApi(34)
    fun allowBackgroundStart(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
