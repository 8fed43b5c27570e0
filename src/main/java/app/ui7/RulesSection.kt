/*
 * Builds a card titled "Open connect links" with one detail row per entry in rules, despite the
 * field name. Any kind other than 0 draws the card and passes a kind 0 copy of this class as its
 * body, which loops over the list. Each row's trailing content is a RulesSectionContent bound to
 * that entry plus the shared actions, viewModel and onEdit.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.data.ActionGate
import app.data.JsonObject
import app.data.SnackController
import app.data.UiWidgets
import app.json.jsonLongOrNull
import app.json.jsonString
import app.screen.AppContainer

class RulesSection(
    private val rules: List<JsonObject>,
    private val actions: SnackController,
    private val viewModel: AppContainer,
    private val onEdit: ActionGate,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            // Card content: one row per connect link
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                // Skips the body when Compose reports no changed parameters and allows skipping.
                composer.skipToGroupEnd()
            } else {
                // An empty list draws no rows, but the surrounding card is still shown.
                for (rule in rules) {
                    // A missing label shows as an empty string instead of failing.
                    val label = jsonString(rule, "label") ?: ""
                    UiWidgets.detailRow(
                        label,
                        "expires " + UiWidgets.formatDate(jsonLongOrNull(rule, "expires_at")),
                        null,
                        null,
                        rememberComposableLambda(-705807659, true, RulesSectionContent(actions, viewModel, rule, onEdit), composer),
                        composer,
                        24576,
                        12
                    )
                }
            }

            // List item wrapping the links card
            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                UiWidgets.sectionCard(
                    "Open connect links",
                    null,
                    null,
                    null,
                    rememberComposableLambda(-1516375180, true, RulesSection(rules, actions, viewModel, onEdit, 0), composer),
                    composer,
                    24582,
                    14
                )
            }
        }
        return Unit
    }
}
