/*
 * Renders the auto-upload schedule card from a section payload and a separate stats object. The
 * wrapper branch builds a section card whose content is a second PublishScheduleSection in variant
 * 0, so the same constructor arguments flow into the body. The body reads fields through the
 * app.json helpers and shows a toggle, key-value rows and a list of counts. It then emits two
 * horizontal layout nodes holding buttons. Each click handler is cached in the composition, keyed
 * on what it captures, inside its own replace group, and every start call must be closed by its
 * matching end in the same order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.gardevel.ui.ScheduleScreens
import app.json.getBoolean
import app.json.getItems
import app.json.getList
import app.json.getLong
import app.json.getLongValue
import app.json.getString
import app.screen.AppContainer
import app.data.ActionGate
import app.widgets.CallbackAction
import app.data.SnackController
import app.data.UiWidgets
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Variant 0 draws the body of the auto-upload schedule card; any other variant
 * draws the list item that wraps that body in a section card.
 */
class PublishScheduleSection(
    val payload: JsonObject,
    val autoUploadToggle: ActionGate,
    val api: AppContainer,
    val label: String,
    val onSelect: SnackController,
    val stats: JsonObject,
    val state: MutableState<*>,
    val onAutoToggle: (String) -> Unit,
    val pageState: MutableState<*>,
    val variant: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(column: Any, composer: Composer, `$dirty`: Int) {
        val section = payload
        if (variant == 0) {
            // The status line uses pausedReason when present, otherwise lastNote, and is null when
            // both are missing.
            val enabled = getBoolean(section, "autoOn")
            val reason = getString(section, "pausedReason")
                ?: getString(section, "lastNote")
            composer.startReplaceGroup(-1224400529)
            // The toggle handler is a ScheduleToggleAction capturing the gate, container, label
            // and snack controller. The cache rebuilds it when any of those four changes;
            // otherwise the instance stored on the first composition is returned.
            val onToggle: (Boolean) -> Unit = composer.cache(
                composer.changedInstance(autoUploadToggle) or composer.changedInstance(api) or
                    composer.changed(label) or composer.changed(onSelect),
            ) {
                ScheduleToggleAction(autoUploadToggle, api, label, onSelect, 6)
            }
            composer.endReplaceGroup()
            UiWidgets.expandableToggle(
                title = "Auto-upload",
                enabled = enabled,
                pending = false,
                status = reason,
                onToggle = onToggle,
                composer = composer,
                `$slotTableChanged` = 6,
                `$default` = 4,
            )
            // Times are joined with a middle dot and followed by the timezone in parentheses. For
            // example, times ["09:00", "18:00"] with timezone UTC give "09:00 · 18:00 (UTC)", and
            // a missing timezone leaves empty parentheses.
            val times = getList(section, "times").joinToString(" \u00b7 ")
            val tz = getString(section, "timezone") ?: ""
            UiWidgets.keyValueRow("Times", "$times ($tz)", composer, 0b00110110 and 14)
            // Only primitive entries whose text parses as an Int are kept. For example, ["1", "x",
            // 3, null] becomes [1, 3], because JSON null's content is the text null; nested arrays
            // or objects are dropped.
            val dayNums = getItems(section, "days").mapNotNull { element ->
                (element as? JsonPrimitive)?.content?.toIntOrNull()
            }
            UiWidgets.keyValueRow(
                "Days",
                ScheduleScreens.describeDays(dayNums),
                composer,
                0b00110110 and 14,
            )
            val orderLabel = getString(section, "orderMode")
            UiWidgets.keyValueRow("Order", orderLabel ?: "", composer, 0b00110110 and 14)
            val extra = stats
            // These counts come from stats rather than the section payload, and each passes
            // through UiWidgets.formatCount.
            val rows = arrayOf(
                "Scheduled" to UiWidgets.formatCount(getLong(extra, "scheduled")),
                "Today" to UiWidgets.formatCount(getLong(extra, "publishedToday")),
                "Failed" to UiWidgets.formatCount(getLong(extra, "failed")),
            )
            UiWidgets.detailList(rows = rows, composer, 0)

            // First button row, emitted as a layout node.
            val rowPolicy = d0.i1_2.a(d0.h_2.g(6f), t1.c_2.r, composer, 6)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(Modifier)
            // The button row is a reusable layout node. It is created on first insertion and
            // reused on recomposition, then its measure policy, composition locals and modifier
            // are written. Every button composed before endNode becomes a child of this node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids reapplying it on each recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(5004770)
            // The edit handler wraps state with a fixed tag. The cache is given an invalid flag of
            // false, so the handler is created once for this slot and not rebuilt later.
            val onEdit: () -> Unit = composer.cache(false) { StateAction(state, 18) }
            composer.endReplaceGroup()
            d1.g8_2.g(
                onEdit, null, false, null, null, null, null,
                PublishScheduleLabels.editLabel, composer, 805306374, 510,
            )
            // The run button gets its own group so its slots come and go as autoOn flips; it is
            // shown only while autoOn is true.
            composer.startReplaceGroup(-1837040987)
            val autoEnabled = getBoolean(section, "autoOn")
            if (autoEnabled) {
                val sending = !autoUploadToggle.isBusy()
                composer.startReplaceGroup(-1224400529)
                val onRun: () -> Unit = composer.cache(
                    composer.changedInstance(autoUploadToggle) or composer.changedInstance(api) or
                        composer.changed(label) or composer.changed(onSelect),
                ) {
                    ScheduleRunAction(autoUploadToggle, api, label, onSelect, 0)
                }
                composer.endReplaceGroup()
                d1.g8_2.g(
                    onRun, null, sending, null, null, null, null,
                    PublishScheduleLabels.runLabel, composer, 805306368, 506,
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1837032170)
            // The retry button appears only when stats report more than zero failures. It uses the
            // same ScheduleRunAction type as the run button, with tag 1 instead of 0.
            val failedCount = getLongValue(stats, "failed")
            if (failedCount > 0L) {
                composer.startReplaceGroup(-1224400529)
                val onRetry: () -> Unit = composer.cache(
                    composer.changedInstance(autoUploadToggle) or composer.changedInstance(api) or
                        composer.changed(label) or composer.changed(onSelect),
                ) {
                    ScheduleRunAction(autoUploadToggle, api, label, onSelect, 1)
                }
                composer.endReplaceGroup()
                d1.g8_2.g(
                    onRetry, null, false, null, null, null, null,
                    PublishScheduleLabels.retryLabel, composer, 805306368, 510,
                )
            }
            composer.endReplaceGroup()
            composer.endNode()

            // Second button row.
            val secondRowPolicy = d0.i1_2.a(d0.h_2.a, t1.c_2.r, composer, 0)
            val secondKeyHash = composer.compositeKeyHashCode.hashCode()
            val secondLocals = composer.currentCompositionLocalMap
            val secondRowModifier = composer.materializeModifier(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(secondRowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(secondLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                composer.updateRememberedValue(secondKeyHash)
                composer.apply(secondKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(secondRowModifier, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-1633490746)
            // The pause handler passes label to onAutoToggle through a CallbackAction and is
            // rebuilt when either the callback or the label changes.
            val onPause: () -> Unit = composer.cache(
                composer.changed(onAutoToggle) or composer.changed(label),
            ) {
                CallbackAction(onAutoToggle, label, 3)
            }
            composer.endReplaceGroup()
            d1.g8_2.i(
                onPause, null, false, null, null, null,
                PublishScheduleLabels.pauseLabel, composer, 805306368, 510,
            )
            composer.startReplaceGroup(5004770)
            // Like the edit handler, this one is built once, here around pageState with its own
            // tag.
            val onAdjust: () -> Unit = composer.cache(false) { StateAction(pageState, 19) }
            composer.endReplaceGroup()
            d1.g8_2.i(
                onAdjust, null, false, null, null, null,
                PublishScheduleLabels.adjustLabel, composer, 805306374, 510,
            )
            composer.endNode()
        } else {
            val emoji = getString(section, "emoji") ?: ""
            val name = getString(section, "name")
            // Emoji and name are joined by a space and trimmed, so a missing part leaves no stray
            // space. For example, emoji "X" with no name gives "X", and no emoji with name Daily
            // gives "Daily".
            val title = "$emoji ${name ?: ""}".trim()
            val body = getString(section, "description")
            // The card content is a new instance with identical arguments and variant 0, so the
            // body branch above draws inside the card.
            UiWidgets.sectionCard(
                title = title,
                text = body,
                actions = null,
                progress = null,
                content = p1.e_2.e(
                    2118942313,
                    PublishScheduleSection(
                        payload, autoUploadToggle, api, label, onSelect,
                        stats, state, onAutoToggle, pageState, 0,
                    ),
                    composer,
                ),
                composer, 24576, 12,
            )
        }
    }
}
