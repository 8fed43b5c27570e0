/*
 * RuleSaveAction checks the fields first. A blank name or no non-empty reply shows a hint through
 * the snack and sends nothing. Otherwise it builds the rule from the editor's states and sends it
 * through snack.sendOnce, whose completion closes the editor and then reloads the list. The
 * numeric limits are parsed leniently, so blank or non-numeric text is sent as null.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.screen.AppContainer
import json.stringOr
import kotlinx.serialization.json.JsonObject

/**
 * The rule editor's Save, as SearchBarContent builds it (its arguments in RuleEditor's order):
 * checks the name and replies, then saves the rule (api/autoreply/rules/save), closes the editor
 * and reloads the rules.
 */
class RuleSaveAction(
    private val name: MutableState<String>,
    private val keywords: MutableState<String>,
    private val replies: MutableState<String>,
    private val perHour: MutableState<String>,
    private val perDay: MutableState<String>,
    private val cooldown: MutableState<String>,
    private val priority: MutableState<String>,
    private val mode: MutableState<String>,
    private val allPages: MutableState<Boolean>,
    private val topLevel: MutableState<Boolean>,
    private val testMode: MutableState<Boolean?>,
    private val container: AppContainer,
    private val pageRefs: List<String>,
    private val onDismiss: () -> Any?,
    private val onSaved: () -> Any?,
    private val rule: JsonObject?,
    private val snack: SnackController,
) : rf.a_2 {
    override fun invoke(): Any? {
        // Replies are split only on a line holding just "---". For example, "Hi\n---\nThanks"
        // becomes ["Hi", "Thanks"], while "Hi --- Thanks" stays one reply. Blank pieces are
        // dropped.
        val replyList = replies.value.split(Regex("\\n\\s*---\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }
        when {
            // The name is checked before the replies, so only one hint shows at a time.
            name.value.isBlank() -> snack.show("Give the rule a name.")
            replyList.isEmpty() -> snack.show("Add at least one reply.")
            else -> snack.sendOnce("Rule saved", {
                // Keywords split on commas, so " a, ,b" gives ["a", "b"]. The limits turn "12 "
                // into 12 and "abc" into null. With All Pages on, any selected refs are replaced
                // by an empty list.
                container.saveRule(
                    rule.stringOr("id"),
                    "name" to name.value.trim(),
                    "matchMode" to mode.value,
                    "keywords" to keywords.value.split(',').map { it.trim() }.filter { it.isNotEmpty() },
                    "replies" to replyList,
                    "pageScope" to if (allPages.value) "all" else "selected",
                    "pageRefs" to if (allPages.value) emptyList() else pageRefs.toList(),
                    "topLevelOnly" to topLevel.value,
                    "testMode" to testMode.value,
                    "maxPerHour" to perHour.value.trim().toLongOrNull(),
                    "maxPerDay" to perDay.value.trim().toLongOrNull(),
                    "cooldownMin" to cooldown.value.trim().toLongOrNull(),
                    "priority" to priority.value.trim().toLongOrNull(),
                )
            }) {
                // The editor is closed before the rules reload.
                onDismiss()
                onSaved()
            }
        }
        // Unit is returned whether or not the checks passed.
        return Unit
    }
}
