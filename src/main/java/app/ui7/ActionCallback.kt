package app.ui7

import app.data.ActionGate
import app.service.ThisService

class ActionCallback(val gate: ActionGate, val id: Int) : (ThisService) -> Unit {
    // Every id runs the same action.
    override fun invoke(it: ThisService) {
        // Ignores the service argument. Its only effect is activating the gate.
        gate.setActive(true)
    }
}
