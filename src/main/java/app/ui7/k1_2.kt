package app.ui7

import androidx.compose.runtime.MutableState
import app.data.ActionGate

/** Shrunk name of AccountSettingsKt: [k] is requireReauth. */
object k1_2 {
    @JvmStatic
    fun k(gate: ActionGate, pending: MutableState<*>, dialog: MutableState<*>, action: () -> Any?) =
        requireReauth(gate, pending, dialog, action)
}
