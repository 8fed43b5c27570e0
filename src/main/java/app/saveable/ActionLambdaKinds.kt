package app.saveable

import androidx.compose.runtime.MutableState
import app.compose.ComposeLambda
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import app.ui7.ApiRequestContinuation2
import app.ui7.NotificationActionLambda
import app.ui7.requireReauth
import kotlinx.serialization.json.JsonObject

/**
 * The kinds of app/saveable/ActionLambda.kt (left out; this file goes when it joins) that built
 * files build, written from its branches:
 * - 2 (SubmitActions kind 1, "Add a passkey" once the user is confirmed): ActionLambda launches
 *   app.coroutines2.g0_2 kind 8 over (context, container, snack, gate, state); no file holds that
 *   task or the passkey registration's options request, so it falls to the else branch. Nothing
 *   built runs it yet (its caller, app/ui7/TwoFactorScreen.kt, is left out).
 * - 3 (RuleViews kind 2, a passkey's Remove): the "Confirm it is you" step (`k1_2.k`,
 *   AccountSettingsKt.requireReauth) over the two states, then `y_2` kind 0, whose form (container,
 *   passkey, gate, snack, kind) is NotificationActionLambda's: its kind 0 removes the passkey.
 * - 5 (PublishingSectionContent's Resume of an auto-paused Page): the runner asks
 *   api/pages/auto-resume (its `u0_2` kind 9 is ApiRequestContinuation2 9) and hands the answer to
 *   ComposeLambda kind 6 (its `app.compose.o1_2`).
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
    /** text goes into fourth, not second, as the file's constructor puts it. */
    constructor(runner: SnackController, account: AppContainer, text: String, third: Any?, fifth: Any?, sixth: Any?, kind: Int) :
        this(runner, account, third, text, fifth, sixth, kind)

    override fun invoke() {
        when (kind) {
            3 -> {
                val gate = third as ActionGate
                val remove = NotificationActionLambda(first as AppContainer, second as JsonObject, gate, fourth as SnackController, 0)
                requireReauth(gate, fifth as MutableState<*>, sixth as MutableState<*>) { remove.invoke() }
            }
            5 -> {
                val runner = first as SnackController
                val account = second as AppContainer
                val key = fourth as String
                runner.sendOnce(null, ApiRequestContinuation2(9, account, key), ComposeLambda(third, fifth, account, key, sixth, 6))
            }
            else -> error("ActionLambda kind $kind is not built")
        }
    }
}
