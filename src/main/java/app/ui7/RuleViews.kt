/*
 * Renders one of four composable bodies from a single function object, chosen by kind, for a rule
 * JSON object. Each call receives a scope, the Composer and a changed-flags int, and either skips
 * the group or emits its content. Kind 0 builds the email details plus a row of buttons, and kind
 * 1 wraps a fresh kind-0 instance in a section card for a lazy list item. Kind 2 is a single retry
 * button, and any other kind, such as the 3 set by the first secondary constructor, shows a rule
 * summary row with edit and delete buttons. Each button action is kept in the composer's
 * remembered slot and rebuilt only when its inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import h1.c1_2 as MutableState
import app.composable.ComposableLambdaFactory
import app.coroutines2.Updater
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.dispatch.ButtonScope
import app.dispatch.LayoutDefaults
import app.dispatch.RowPolicies
import app.dispatch.SectionScope
import app.json.jsonBoolean
import app.json.jsonList
import app.json.jsonNumber
import app.json.jsonString
import app.layout.AlignmentValues
import app.layout.LayoutNode
import app.layout.ModifierCompanion
import app.node.NodeConstants
import app.runtime.ComposeStates
import app.saveable.ActionLambda
import app.screen.AppContainer
import app.serialization.JsonObject
import app.ui.ButtonHost

// Composable content for a rule or the email section; kind selects which one is rendered.
class RuleViews(val rule: JsonObject, val callbacks: ActionGate, val navigator: SnackController, val repository: AppContainer, val draftState: MutableState<*>, val statusState: MutableState<*>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val sectionScope = p0 as SectionScope
                val onClick = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                // The group is skipped only when bit 0x10 is set, bit 0x1 is clear and the
                // composer can skip. So 0x10 may skip, while 0x11 or 0 always renders.
                if ((`$changed` and 0x11) == 16 && onClick.skipping) {
                    onClick.skipToGroupEnd()
                } else {
                    // A missing email shows as "none".
                    UiWidgets.keyValueRow("Email", rule.jsonString("email") ?: "none", onClick, 6)
                    // A missing status shows as empty text, and underscores become spaces, so
                    // "not_verified" reads "not verified".
                    UiWidgets.keyValueRow("Status", (rule.jsonString("emailStatus")
                        ?: "").replace('_', ' '), onClick, 6)
                    val pendingEmail = rule.jsonString("pendingEmail")
                    // The optional text sits in its own replace group so that the slot table lines
                    // up whether or not the text is emitted.
                    onClick.startReplaceGroup(-1749407849)
                    if (pendingEmail != null) UiWidgets.coloredText("Waiting for confirmation: $pendingEmail", 0L, onClick, 0, 0x2)
                    onClick.endReplaceGroup()
                    // From here to endNode the code builds a row layout node by hand, and every
                    // button below becomes a child of this node.
                    val verticalColumn = RowPolicies.rowMeasurePolicy(LayoutDefaults.start, AlignmentValues.top, onClick, 0)
                    val `$changed$iv` = onClick.compositeKeyHashCode.hashCode()
                    val localMap = onClick.currentCompositionLocalMap
                    val mergedModifier = LayoutNode.materializeModifier(onClick, ModifierCompanion.instance)
                    val constructor = NodeConstants.factory
                    onClick.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (onClick.inserting) onClick.createNode(constructor) else onClick.useNode()
                    ComposeStates.set(onClick, verticalColumn, NodeConstants.setMeasurePolicy)
                    ComposeStates.set(onClick, localMap, NodeConstants.setLocalMap)
                    val setCompositeKeyHash = NodeConstants.setCompositeKeyHash
                    // The composite key hash is written on first insertion, or when it differs
                    // from the remembered value, which avoids redundant updates.
                    if (onClick.inserting || onClick.rememberedValue() != `$changed$iv`) {
                        Updater.updateHash(`$changed$iv`, onClick, `$changed$iv`, setCompositeKeyHash)
                    }
                    ComposeStates.set(onClick, mergedModifier, NodeConstants.setModifier)
                    onClick.startReplaceGroup(-1746271574)
                    // changed compares by equality, so the LoadSetupAction is rebuilt only when
                    // callbacks no longer equals the stored value, or when the slot is still
                    // empty.
                    val block = onClick.changed(callbacks)
                    var nextSlot = onClick.rememberedValue()
                    if (block || nextSlot === Composer.Empty) {
                        val strVar = LoadSetupAction(draftState, callbacks, statusState, 0)
                        onClick.updateRememberedValue(strVar)
                        nextSlot = strVar
                    }
                    onClick.endReplaceGroup()
                    // The button's content is a remembered lambda around InsightsContent for this
                    // rule.
                    ButtonHost.button(nextSlot as () -> Unit, null, false, null, null, null, ComposableLambdaFactory.rememberLambda(1396464422, InsightsContent(rule, 0), onClick), onClick, 0x30000000, 0x1fe)
                    onClick.startReplaceGroup(1639240600)
                    val status = rule.jsonString("emailStatus") ?: ""
                    // The extra button appears only for the exact status "unverified". A missing
                    // status becomes "" and shows nothing.
                    if (status == "unverified") {
                        onClick.startReplaceGroup(-1633490746)
                        val changed = onClick.changedInstance(navigator)
                        val changed2 = onClick.changedInstance(repository)
                        var nextSlot2 = onClick.rememberedValue()
                        // The non-short-circuit or ensures that both changedInstance checks run on
                        // every pass, so each check's stored value stays current.
                        if (changed or changed2 || nextSlot2 === Composer.Empty) {
                            val strVar2 = FollowersRefreshAction(repository, navigator)
                            onClick.updateRememberedValue(strVar2)
                            nextSlot2 = strVar2
                        }
                        onClick.endReplaceGroup()
                        ButtonHost.button(nextSlot2 as () -> Unit, null, false, null, null, null, ThemeTokens.MANAGE_BUTTON, onClick, 0x30000000, 0x1fe)
                    }
                    onClick.endReplaceGroup()
                    // Closes the row node opened at startReusableNode. The conditional group above
                    // must already be closed at this point.
                    onClick.endNode()
                }
            }
            1 -> {
                val lazyItemScope = p0 as LazyItemScope
                val onClick = p1 as Composer
                val `$changed$iv` = (p2 as Number).toInt()
                if ((`$changed$iv` and 0x11) == 16 && onClick.skipping) {
                    onClick.skipToGroupEnd()
                } else {
                    // Passes a new kind-0 RuleViews with the same inputs as the card's content, so
                    // the email body is shared between the two kinds.
                    UiWidgets.SectionCard("Email", null, null, null, ComposableLambdaFactory.rememberLambda(190358149, RuleViews(rule, callbacks, navigator, repository, draftState, statusState, 0), onClick), onClick, 0x6006, 0xE)
                }
            }
            2 -> {
                val buttonScope = p0 as ButtonScope
                val onClick = p1 as Composer
                val `$changed$iv$iv` = (p2 as Number).toInt()
                if ((`$changed$iv$iv` and 0x11) == 16 && onClick.skipping) {
                    onClick.skipToGroupEnd()
                } else {
                    onClick.startReplaceGroup(-1224400529)
                    val changed = onClick.changed(callbacks)
                    val changed2 = onClick.changedInstance(navigator)
                    // The action is rebuilt if any of callbacks, navigator, repository or rule has
                    // changed. callbacks is compared by equality, and the others by identity.
                    val changed3 = onClick.changedInstance(repository) or onClick.changedInstance(rule)
                    var nextSlot = onClick.rememberedValue()
                    if (changed or changed2 or changed3 || nextSlot === Composer.Empty) {
                        // The ActionLambda holds both state objects, but a change in either one
                        // alone does not rebuild it.
                        val actionGate2 = ActionLambda(repository, rule, callbacks, navigator, draftState, statusState, 0x3)
                        onClick.updateRememberedValue(actionGate2)
                        nextSlot = actionGate2
                    }
                    onClick.endReplaceGroup()
                    ButtonHost.button(nextSlot as () -> Unit, null, false, null, null, null, ThemeTokens.RETRY_BUTTON, onClick, 0x30000000, 0x1fe)
                }
            }
            else -> {
                val sectionScope = p0 as SectionScope
                val onClick = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x11) == 16 && onClick.skipping) {
                    onClick.skipToGroupEnd()
                } else {
                    // The subtitle is assembled as matchMode, ": ", the keywords joined with ", "
                    // or "any comment" when the join is blank, the reply count, the priority, and
                    // " · test mode" when testMode is true.
                    val sb = StringBuilder().append(rule.jsonString("matchMode") ?: "").append(": ")
                    val keywords = rule.jsonList("keywords")
                    val joinToString = keywords.joinToString()
                    val string = sb.append(if (joinToString.isBlank()) "any comment" else joinToString)
                        .append(" \u00b7 ").append(rule.jsonList("replies").size)
                        .append(" repl")
                        .append(if (rule.jsonList("replies").size == 1) "y" else "ies")
                        .append(" \u00b7 priority ")
                        .append(rule.jsonNumber("priority"))
                        .append(if (rule.jsonBoolean("testMode")) " \u00b7 test mode" else "").toString()
                    // A missing name shows as an empty title. The trailing content of the row is a
                    // remembered DashboardContent built with 0x7.
                    UiWidgets.ListRow(rule.jsonString("name")
                        ?: "", string, null, null, ComposableLambdaFactory.rememberLambda(376258936, DashboardContent(repository, rule, callbacks, navigator, 0x7), onClick), onClick, 0x6000, 12)
                    val verticalColumn = RowPolicies.rowMeasurePolicy(LayoutDefaults.start, AlignmentValues.top, onClick, 0)
                    val `$changed$iv` = onClick.compositeKeyHashCode.hashCode()
                    val localMap = onClick.currentCompositionLocalMap
                    val mergedModifier = LayoutNode.materializeModifier(onClick, ModifierCompanion.instance)
                    val constructor = NodeConstants.factory
                    onClick.startReusableNode()
                    if (onClick.inserting) onClick.createNode(constructor) else onClick.useNode()
                    ComposeStates.set(onClick, verticalColumn, NodeConstants.setMeasurePolicy)
                    ComposeStates.set(onClick, localMap, NodeConstants.setLocalMap)
                    val setCompositeKeyHash = NodeConstants.setCompositeKeyHash
                    if (onClick.inserting || onClick.rememberedValue() != `$changed$iv`) {
                        Updater.updateHash(`$changed$iv`, onClick, `$changed$iv`, setCompositeKeyHash)
                    }
                    ComposeStates.set(onClick, mergedModifier, NodeConstants.setModifier)
                    onClick.startReplaceGroup(-1633490746)
                    val block = onClick.changedInstance(rule)
                    var nextSlot = onClick.rememberedValue()
                    // The edit action is tied to draftState and the delete action to statusState,
                    // but each is rebuilt only when the rule instance changes.
                    if (block || nextSlot === Composer.Empty) {
                        val strVar = UnlinkAction(rule, draftState, 0x3)
                        onClick.updateRememberedValue(strVar)
                        nextSlot = strVar
                    }
                    onClick.endReplaceGroup()
                    ButtonHost.button(nextSlot as () -> Unit, null, false, null, null, null, AppIcons.editButton, onClick, 0x30000000, 0x1fe)
                    onClick.startReplaceGroup(-1633490746)
                    val changed = onClick.changedInstance(rule)
                    var nextSlot2 = onClick.rememberedValue()
                    if (changed || nextSlot2 === Composer.Empty) {
                        val strVar2 = UnlinkAction(rule, statusState, 0x4)
                        onClick.updateRememberedValue(strVar2)
                        nextSlot2 = strVar2
                    }
                    onClick.endReplaceGroup()
                    ButtonHost.button(nextSlot2 as () -> Unit, null, false, null, null, null, AppIcons.deleteButton, onClick, 0x30000000, 0x1fe)
                    onClick.endNode()
                }
            }
        }
        // Every kind returns Unit, because its output is the composition itself.
        return Unit
    }

    /**
     * This constructor fixes kind to 3, so the instance falls through to the summary-row branch.
     */
    constructor(rule: JsonObject, navigator: SnackController, repository: AppContainer, callbacks: ActionGate, draftState: MutableState<String>, statusState: MutableState<String>) : this(rule, callbacks, navigator, repository, draftState, statusState, 0x3)

    /**
     * This constructor fixes kind to 2, which is the retry-button branch.
     */
    constructor(callbacks: ActionGate, navigator: SnackController, repository: AppContainer, rule: JsonObject, draftState: MutableState<*>, statusState: MutableState<*>) : this(rule, callbacks, navigator, repository, draftState, statusState, 0x2)
}
