/*
 * RankingListContent adds one lazy-list item per rule field to the given scope, and every field
 * edits its MutableState or the pageRefs list in place, so RuleSaveAction can read the same
 * objects when the rule is saved. The per-Page checkbox rows are added between the All Pages
 * switch and the top-level switch, and only while All Pages is off.
 */
package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.data.UiWidgets
import app.screen.AppContainer
import json.stringOr
import kotlinx.serialization.json.JsonObject

/**
 * The rule editor's fields as ScreenHostContent lays them out in its list (it names the list's
 * content RankingListContent; its arguments in RuleEditor's order): name, match mode, keywords,
 * replies, the Pages it answers on, top-level only, test mode and the limits.
 */
class RankingListContent(
    private val name: MutableState<String>,
    private val mode: MutableState<String>,
    private val keywords: MutableState<String>,
    private val replies: MutableState<String>,
    private val allPages: MutableState<Boolean>,
    private val topLevel: MutableState<Boolean>,
    private val testMode: MutableState<Boolean?>,
    private val perHour: MutableState<String>,
    private val perDay: MutableState<String>,
    private val cooldown: MutableState<String>,
    private val priority: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") container: AppContainer,
    private val pages: List<*>,
    private val pageRefs: MutableList<String>,
) : (LazyListScope) -> Unit {
    /**
     * The items depend on allPages.value when invoke runs, so the Page rows appear or disappear
     * only when the list content is built again after the switch changes.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { UiWidgets.StateTextField("Rule name", name) }
        scope.item {
            UiWidgets.dropdownSelector(
                listOf("contains" to "Contains a keyword", "exact" to "Exact match", "any" to "Any comment"), mode.value,
            ) { mode.value = it }
        }
        scope.item { UiWidgets.StateTextField("Keywords (comma-separated)", keywords) }
        scope.item { UiWidgets.StateTextField("Replies (separate with a --- line)", replies, singleLine = false, maxLines = 8) }
        scope.item { UiWidgets.SwitchRow("All Pages", allPages.value) { allPages.value = it } }
        if (!allPages.value) for (page in pages) {
            // A Page with no "id" falls back to "", and that becomes the value kept in pageRefs
            // for it.
            val id = (page as JsonObject).stringOr("id") ?: ""
            scope.item {
                // A tap on the row flips membership. If the id is in pageRefs it is removed, and
                // otherwise it is added, so a tap never adds it twice.
                Row(Modifier.fillMaxWidth().clickable { if (id in pageRefs) pageRefs.remove(id) else pageRefs.add(id) }, verticalAlignment = Alignment.CenterVertically) {
                    // checked reflects membership, so the checkbox adds only when the id was
                    // absent and removes only when it was present.
                    Checkbox(checked = id in pageRefs, onCheckedChange = { if (it) pageRefs.add(id) else pageRefs.remove(id) })
                    // The label falls back to the id when the Page has no name.
                    Text(page.stringOr("name") ?: id)
                }
            }
        }
        scope.item { UiWidgets.SwitchRow("Top-level comments only", topLevel.value) { topLevel.value = it } }
        // A null testMode draws the switch as off. The first toggle stores true or false, so null
        // lasts only until the user touches the switch.
        scope.item { UiWidgets.SwitchRow("Test mode", testMode.value == true, "Logs the reply without posting it.") { testMode.value = it } }
        scope.item { UiWidgets.StateTextField("Max per hour", perHour) }
        scope.item { UiWidgets.StateTextField("Max per day", perDay) }
        scope.item { UiWidgets.StateTextField("Cooldown (minutes)", cooldown) }
        scope.item { UiWidgets.StateTextField("Priority", priority) }
    }
}
