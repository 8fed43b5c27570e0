package app.saveable

import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import app.ui7.NotificationActionLambda
import app.ui7.requireReauth
import kotlinx.serialization.json.JsonObject

/**
 * The kinds of app/saveable/ActionLambda.kt (left out; this file goes when it joins) that built
 * files build, written from it:
 * - 2 (SubmitActions kind 1, "Add a passkey" once the user is confirmed): ActionLambda launches
 *   app.coroutines2.g0_2 kind 8 over (context, container, snack, gate, state); no file holds that
 *   task or the passkey registration's options request, so it falls to the else branch. Nothing
 *   built runs it yet (its caller, app/ui7/TwoFactorScreen.kt, is left out).
 * - 3 (RuleViews kind 2, a passkey's Remove): the "Confirm it is you" step (`k1_2.k`,
 *   AccountSettingsKt.requireReauth) over the two states, then `y_2` kind 0, whose form (container,
 *   passkey, gate, snack, kind) is NotificationActionLambda's: its kind 0 removes the passkey.
 */
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                val gate = third as ActionGate
                val remove = NotificationActionLambda(first as AppContainer, second as JsonObject, gate, fourth as SnackController, 0)
                requireReauth(gate, fifth as MutableState<*>, sixth as MutableState<*>) { remove.invoke() }
            }
            else -> error("ActionLambda kind $kind is not built")
        }
    }
}
