package i3

import androidx.compose.ui.text.input.TextInputSession

/** Shrunk name of Compose's TextInputSession. */
class c0_2(val session: TextInputSession) {
    /** TextInputSession(textInputService, platformTextInputService) */
    constructor(service: app.ui4.p0_2.Service, platform: app.ui4.p0_2.Platform) : this(TextInputSession(service.service, platform.service))

    /** TextInputSession(textInputService, platformTextInputService), as CaptureLambda 2 builds it */
    constructor(service: x_2, platform: app.ui4.p0_2.Platform) : this(TextInputSession(service, platform.service))

    /** updateState(oldValue, newValue) */
    fun a(oldValue: w_2?, newValue: w_2): Boolean = session.updateState(oldValue?.value, newValue.value)
}
