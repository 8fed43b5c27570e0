package i0

import app.data.ActionGate
import app.data.SnackController

/**
 * The success callback of a switch whose request sends no message of its own: it tells the new
 * state and refreshes the section. Kind 2 is a niche group's auto-upload switch
 * (AccountActionCallback's last kind).
 */
class FlagCallback(
    private val kind: Int,
    private val snack: SnackController,
    private val gate: ActionGate,
    private val on: Boolean,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        snack.showSnack(if (on) "Auto-upload on" else "Auto-upload off")
        gate.updateEnabled(false)
    }
}
