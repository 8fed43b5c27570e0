package app.screen

/** The container's [ResetHook]: forgets this install's signed-in flags (was_signed_in, loc_day). */
class PageSyncCallback(private val container: AppContainer, private val kind: Int) : () -> Unit {
    override fun invoke() {
        container.settingsStore.prefs.edit().remove("was_signed_in").remove("loc_day").apply()
    }
}
