/*
 * Reaches into an AndroidPlatformTextInputSession through reflection. j reads its text input
 * service; that wrapper's a yields the platform input service, and b yields the atomic slot that
 * holds the current session. Platform starts input either with no arguments or with a value,
 * options and two callbacks; Current stores a session into the slot. Each property read fetches
 * the field anew and wraps it, so the wrappers keep no state of their own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui4

import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

/**
 * Shrunk name of Compose UI's AndroidPlatformTextInputSession: [j] is its private
 * textInputService, whose [Service.a] is the private platformTextInputService ([Platform.c] its
 * startInput) and [Service.b] the private _currentInputSession (all read by reflection).
 */
class p0_2 internal constructor(internal val owner: AndroidPlatformTextInputSession) {
    val j: Service get() = Service(field(AndroidPlatformTextInputSession::class.java, "textInputService", owner) as TextInputService)

    class Service(val service: TextInputService) {
        val a: Platform get() = Platform(field(TextInputService::class.java, "platformTextInputService", service) as PlatformTextInputService)

        @Suppress("UNCHECKED_CAST")
        val b: Current get() = Current(field(TextInputService::class.java, "_currentInputSession", service) as AtomicReference<TextInputSession?>)
    }

    class Platform(val service: PlatformTextInputService) {
        fun c() = service.startInput()

        /** startInput(value, imeOptions, onEditCommand, onImeActionPerformed) */
        @Suppress("UNCHECKED_CAST")
        fun h(value: i3.w_2, options: i3.j_2, onEditCommand: (Any?) -> Any?, onImeAction: (Any?) -> Any?) =
            service.startInput(value.value, options, { onEditCommand(it) }, { onImeAction(it) })
    }

    class Current(val reference: AtomicReference<TextInputSession?>) {
        /**
         * This replaces the slot's value unconditionally, with no compare-and-set.
         */
        fun set(session: i3.c0_2) = reference.set(session.session)
    }

    companion object {
        /**
         * The declaring class is passed in because getDeclaredField finds only fields declared on
         * that exact class, and isAccessible is needed before a private field can be read.
         */
        private fun field(owner: Class<*>, name: String, target: Any): Any? =
            owner.getDeclaredField(name).apply { isAccessible = true }.get(target)
    }
}
