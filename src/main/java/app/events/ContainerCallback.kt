package app.events

import app.screen.AppContainer

/**
 * The container's switch callbacks as app/ui7/SharingScreens.kt builds them; [kind] 19, the only
 * one built, is the privacy card's "Send crash reports": the choice is kept in prefs
 * (crash_reports) and handed to Crashlytics at once (AppContainer.syncCrashReportingConsent).
 */
class ContainerCallback(private val kind: Int, private val container: AppContainer) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (kind) {
            19 -> {
                val store = container.settingsStore
                store.prefs.edit().putBoolean("crash_reports", enabled).apply()
                store.crashReportingEnabled.value = enabled
                container.syncCrashReportingConsent()
            }
        }
    }
}
