package app.ui7

import androidx.compose.runtime.MutableState
import app.json.str
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/** A Page row's leading content in PageSelectionContent ([kind] 18): the Page's picture, as the bulk form's checklist draws it. */
class PageRowContent(private val kind: Int, private val client: AppContainer, private val account: JsonObject) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { PageRowActions(client, account) }
        return Unit
    }
}

/**
 * A Page row's tap in PageSelectionContent ([kind] 1): the Page's id goes into [pageSelection] or
 * out of it, and [activeSelection], worked out from the earlier choice, is cleared (as
 * FieldUpdater does for the card's dropdowns).
 */
class PageToggleAction(
    private val pageSelection: Collection<String>,
    private val account: JsonObject,
    private val activeSelection: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val selection = pageSelection as MutableCollection<String>
        val id = account.str("id") ?: return
        if (!selection.remove(id)) selection.add(id)
        (activeSelection as MutableState<Any?>).value = null
    }
}
