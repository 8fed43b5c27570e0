package app.ui7

import app.data.AppActions

/**
 * Carries what ToggleResumeAction needs; variant is forwarded to it unchanged.
 */
class DashboardRefreshJob(
    val variant: Int,
    val owner: androidx.lifecycle.u_2,
    val actions: AppActions,
    val enabledState: h1.c1_2<Boolean>,
) {

    // A fresh action is built on every run, against the owner's current lifecycle.
    val run: suspend cg.b0_2.() -> Unit
        get() = {
            val lifecycle = owner.h()
            lifecycle.j(ToggleResumeAction(actions, enabledState, null, variant))
        }
}
