package app.analytics

import android.content.Context
import app.prefs.SettingsStore
import me.ApiClient

/** Holds what app-wide state reporting works from: the app, its API client and its settings. */
class StateController(val app: Context, val api: ApiClient, val settings: SettingsStore)
