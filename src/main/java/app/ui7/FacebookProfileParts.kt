package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.data.ActionGate
import app.data.SnackController
import app.meta.connect.syncProfile
import app.screen.AppContainer
import app.ui.g8_2
import kotlinx.serialization.json.JsonObject

/* The parts FacebookProfilesSection calls, under the names it calls them by. */

/** A profile row's first button (kind 3): syncs its Pages (api/facebook/sync), then the gate loads the screen again. */
class AccountRowAction(
    private val snack: SnackController, private val container: AppContainer, private val account: JsonObject,
    private val gate: ActionGate, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        check(kind == 3) { "AccountRowAction kind $kind is not built" }
        snack.sendOnce("Pages synced", { container.syncProfile(account) }) { gate.reload(false) }
    }
}

/** The card's button for all profiles (kind 3): syncs every profile's Pages, then the gate loads the screen again. */
class ProfilesAction(private val snack: SnackController, private val container: AppContainer, private val gate: ActionGate, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 3) { "ProfilesAction kind $kind is not built" }
        snack.sendOnce("Pages synced", { container.syncProfile(null) }) { gate.reload(false) }
    }
}

/** The card's button labels: ActionButtonContent4's labels of the same buttons. */
object ProfileButtonLabels {
    val accountAction: @Composable RowScope.() -> Unit = ActionButtonContent4.syncPagesButton
    val accountSecondaryAction: @Composable RowScope.() -> Unit = ActionButtonContent4.disconnectButton
    val allAccountsAction: @Composable RowScope.() -> Unit = ActionButtonContent4.syncAllProfilesButton
}

/* material3's buttons in the argument forms FacebookProfilesSection calls (the composer's arguments dropped). */

@Composable
fun g8_2.i(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, content: @Composable RowScope.() -> Unit) =
    i(onClick, modifier ?: Modifier, enabled, content)

@Composable
fun g8_2.g(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, content: @Composable RowScope.() -> Unit) =
    g(onClick, modifier ?: Modifier, enabled, content)

@Composable
fun g8_2.b(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
    border: Any?, contentPadding: Any?, content: @Composable RowScope.() -> Unit,
) = b(onClick, modifier ?: Modifier, enabled, content)
