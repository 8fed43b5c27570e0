/*
 * Shows the buttons available for an item according to its status string and arranges them in a
 * spaced layout. Case 0 adds an ItemAction button for "pending" (number 2) and one for "failed"
 * (number 3). It adds a StateAction button on retryState for either of those statuses, and a clear
 * button on the scheduler for every status. The three status buttons are enabled only while
 * options.isBusy() returns false. Any other caseIndex passes a new instance with caseIndex 0 into
 * d0.b_2.a. ItemAction handlers are rebuilt when options, draft or actions change, while the other
 * handlers are built once.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui7

import app.screen.AppContainer
import app.data.SnackController as ActionGate
import app.data.ActionGate as ActionItem
import app.data.ClearAction
import app.auth3.FlagContent as StateLabel
import app.ui7.ResetStateLambda as StateAction
import app.ui7.RetryAction as ItemAction

/** Status-dependent buttons (case 0) and the flow row holding them (default case). */
class StatusButtonsContent(
    val options: ActionGate,
    val draft: AppContainer,
    val actions: ActionItem,
    val statusState: h1.c1_2<String>,
    val scheduler: r1.q_2<*>,
    val retryState: h1.c1_2<String>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val index = this.caseIndex
        when (index) {
        0 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            composer.X(1366718605)
            val statusFilterOptions = StatusFilters.options
            val status = this.statusState
            // For example, "pending" shows the pending button, the StateAction button and clear.
            // "failed" shows the failed button, the StateAction button and clear. Any other status
            // shows only clear.
            val isPending = status.value == "pending"
            val queue = this.scheduler
            val empty = h1.n_2.a
            val item = this.actions
            val container = this.draft
            val gate = this.options
            if (isPending) {
                // enabled is read from isBusy() on every pass rather than cached, so each time
                // this body runs the button reflects the gate's current answer.
                val enabled = !gate.isBusy()
                composer.X(-1224400529)
                // scheduler is passed to ItemAction but is not in these checks, so a different
                // scheduler object alone keeps the earlier action.
                val changed = composer.h(gate) or composer.h(container) or composer.f(item)
                var remembered = composer.K()
                if (changed || remembered === empty) {
                    val action = ItemAction(gate, container, queue, item, 2)
                    composer.i0(action)
                    remembered = action
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                d1.g8_2.g(onClick, null, enabled, null, null, null, null, StatusButtonLabels.pendingButtonLabel, composer, 805306368, 506)
            }
            // This p(false) pairs with X(1366718605) and runs whether or not the pending branch
            // did, so the calls stay paired in both cases.
            composer.p(false)
            composer.X(1366727285)
            if (status.value == "failed") {
                val enabled = !gate.isBusy()
                composer.X(-1224400529)
                val changed = composer.h(gate) or composer.h(container) or composer.f(item)
                var remembered = composer.K()
                if (changed || remembered === empty) {
                    // This uses the same checks and inputs as the pending button; only the number
                    // 3 differs.
                    remembered = ItemAction(gate, container, queue, item, 3)
                    composer.i0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                d1.g8_2.g(onClick, null, enabled, null, null, null, null, StatusButtonLabels.failedButtonLabel, composer, 805306368, 506)
            }
            composer.p(false)
            composer.X(1366735157)
            if (status.value == "pending" || status.value == "failed") {
                val enabled = !gate.isBusy()
                composer.X(5004770)
                var remembered = composer.K()
                // The StateAction is built once, when K() returns the h1.n_2.a object, with no
                // change check on retryState.
                if (remembered === empty) {
                    remembered = StateAction(this.retryState, 13)
                    composer.i0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                d1.g8_2.g(onClick, null, enabled, null, null, null, null,
                    p1.e_2.e(-1172884141, StateLabel(status, 26), composer), composer, 805306374, 506)
            }
            // The result of ad.m_2.c is tested against h1.n_2.a just as K() results are elsewhere.
            // The clear handler is built once from the scheduler with the number 1.
            var clearRemembered = ad.m_2.c(composer, false, 5004770)
            if (clearRemembered === empty) {
                clearRemembered = ClearAction(queue, 1)
                composer.i0(clearRemembered)
            }
            val onClear = clearRemembered as () -> Unit
            composer.p(false)
            d1.g8_2.i(onClear, null, false, null, null, null, StatusButtonLabels.clearButtonLabel, composer, 805306374, 510)
        }
        return Unit
        }
        else -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            val spacing = d0.h_2.g(8)
            val retry = this.retryState
            // The content is this class again with caseIndex 0, so this call wraps the buttons
            // from case 0. The spacing comes from d0.h_2.g(8).
            d0.b_2.a(null, spacing, null, null, 0, 0,
                p1.e_2.e(-141594418, StatusButtonsContent(options, draft, actions, statusState, scheduler, retry, 0), composer),
                composer, 1572912)
        }
        return Unit
        }
        }
    }
}
