package app.upload

import app.prefs.SettingsStore
import app.screen.AppContainer

/* Names app/upload/ActionDispatcher.kt reads, held by the app under other names. */

/** A Page's Reel upload row as kinds 0 and 4 to 6 copy it (ReelUploadCoroutine makes the same copies). */
typealias UploadRequest = ReelRow

/** The container's settings store, as kind 19 reads its view model (app/events/ContainerCallback.kt kind 19 runs it). */
internal val AppContainer.settings: SettingsStore get() = settingsStore

/** Hands the saved choice to Crashlytics (AppContainer.syncCrashReportingConsent). */
internal fun AppContainer.refresh() = syncCrashReportingConsent()

/** The crash-reports switch's state, wrapped as the shrunk MutableState. */
internal val SettingsStore.crashReportsState: h1.k1_2<Boolean> get() = h1.k1_2(crashReportingEnabled)
