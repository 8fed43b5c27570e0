package app.ui7

import androidx.compose.material3.TextButton
import app.data.ActionGate
import app.data.JsonObject
import app.data.SnackController
import app.meta.connect.revokeInvite
import app.screen.AppContainer
import app.ui.composeWith

/**
 * The end of an open connect link's row in RulesSection: Revoke (api/facebook/invite/revoke),
 * then [onEdit], the links' loader, loads again.
 */
class RulesSectionContent(
    private val actions: SnackController,
    private val viewModel: AppContainer,
    private val rule: JsonObject,
    private val onEdit: ActionGate,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            TextButton(
                onClick = { actions.sendOnce("Link revoked", { viewModel.revokeInvite(rule) }) { onEdit.updateEnabled(false) } },
                enabled = !actions.isSending(),
            ) { ActionButtonContent4.revokeButton(this) }
        }
        return Unit
    }
}
