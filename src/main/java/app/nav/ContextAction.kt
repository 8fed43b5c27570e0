package app.nav

import android.content.Context
import app.data.SnackController
import app.screen.AppContainer
import app.ui6.UiActionLambda

/**
 * ActionRowContent's Share: the daily CSV of [days] days (n0_2 kind 13, as LaunchSyncAction fetches
 * it) handed to UiActionLambda kind 16, which shares it from the cache's exports folder.
 */
class ContextAction(
    private val context: Context, private val days: String, private val scope: cg.b0_2,
    private val snack: SnackController, private val container: AppContainer,
) : () -> Unit {
    override fun invoke() {
        cg.d0_2.v(scope, null, androidx.lifecycle.n0_2(rf.c_2.wrap(UiActionLambda(16, context, days)), snack, container, "daily", days, null, 13), 3)
    }
}
