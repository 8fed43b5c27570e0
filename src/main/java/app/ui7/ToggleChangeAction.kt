package app.ui7

import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer

/**
 * The switches on DashboardContent's rows: kind 2 turns an automation rule on or off, kind 3 a
 * niche group's auto-upload; each hands on to ActionCallbacks, which sends the request and
 * refreshes the section.
 */
class ToggleChangeAction(
    private val snack: SnackController,
    private val container: AppContainer,
    private val item: rg.w_2,
    private val gate: ActionGate,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        val callbacks = ActionCallbacks(snack, container, item, gate)
        if (kind == 2) callbacks.togglePage(on) else callbacks.toggleBrand(on)
    }
}
