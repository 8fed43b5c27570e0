package app.events

import app.screen.AppContainer
import app.upload.ActionDispatcher

/**
 * The container's switch callbacks as app/ui7/SharingScreens.kt builds them; [kind] 19, the only
 * one built, is the privacy card's "Send crash reports": ActionDispatcher kind 19
 * (the choice kept in prefs, crash_reports, and handed to Crashlytics at once).
 */
class ContainerCallback(private val kind: Int, private val container: AppContainer) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (kind == 19) ActionDispatcher(19, container).invoke(enabled)
    }
}
