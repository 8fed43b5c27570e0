/*
 * Draws one row of a lazy list of invites. It takes the invite at the given index, builds the
 * click handler for it once, and shows the invite inside a clickable card.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.auth3.SubmitActions
import app.data.ActionGate
import app.data.ClickableCard
import app.data.SnackController
import app.screen.AppContainer
import java.util.ArrayList

internal class InviteListItem(
    private val invites: ArrayList<rg.w_2>, private val actions: SnackController,
    private val session: AppContainer,
    private val onRevoke: (Any?) -> Unit,
    private val handler: ActionGate,
    private val onCopy: (String) -> Unit,
    private val onResend: (String) -> Unit,
    private val context: Context
) : @Composable (
    LazyItemScope,
    Int
) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within invites, which is read at composition time.
        val invite = invites[index]
        // Keyed on every input, so a new SubmitActions is built only when one of them changes.
        // Otherwise recompositions reuse the same handler instance.
        val submitActions = remember(
            invite,
            actions,
            session,
            onRevoke,
            handler,
            onCopy,
            onResend,
            context
        ) {
            SubmitActions(
                invite,
                actions,
                onCopy,
                onResend,
                session,
                onRevoke,
                handler,
                context
            )
        }
        // SubmitActions itself serves as the card's click action, and InviteContent is built with
        // variant 3.
        ClickableCard(onClick = submitActions, content = InviteContent(invite, 3))
    }
}
