package app.ui7

import app.screen.AppContainer

/** SettingsCallback under the name AutomationSectionLambda builds it (modes 7 and 8). */
typealias AutomationToggleAction = SettingsCallback

/**
 * The automation switches' requests (SettingsCallback modes 7 and 8): kind 0 turns the automation
 * on or off (api/autoreply/pause {paused}, the switch's opposite), kind 1 instant mode
 * (api/autoreply/instant {enabled}); both paths are named
 * after api/autoreply/status. Kind 2's request (SettingsCallback's else mode, which nothing
 * builds) is not shown: it sends nothing.
 */
class AutoReplyToggle(
    private val container: AppContainer,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    /** Kind 1, as R8 built it. */
    constructor(enabled: Boolean, container: AppContainer, completion: Any?) : this(container, enabled, completion, 1)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> container.apiCaller.requestWithParams("api/autoreply/pause", "paused" to !enabled)
        1 -> container.apiCaller.requestWithParams("api/autoreply/instant", "enabled" to enabled)
        else -> null
    }
}

/** A settings save as SettingsCallback calls it: [SnackController.sendOnce] with its message. */
fun submitAction(messenger: app.data.SnackController, text: String?, action: suspend () -> Any?, onSent: (Any?) -> Any?) =
    messenger.sendOnce(text, action, onSent)
