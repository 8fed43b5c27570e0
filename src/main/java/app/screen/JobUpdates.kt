package app.screen

import android.content.Context
import app.dashboard.WidgetStateManager

/** Brings the home-screen widget up to date with the account's tokens and today's posts. */
class JobUpdates(private val context: Context) {
    /** Loads a new widget snapshot now and redraws every widget with it. */
    suspend fun refreshNow() {
        val manager = WidgetStateManager()
        manager.fetchState(context)
        manager.refreshWidget(context)
    }
}
