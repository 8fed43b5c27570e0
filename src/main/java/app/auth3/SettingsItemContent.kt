/*
 * Draws one of 29 numbered settings rows (0 to 28) or a fallback captions card, chosen by
 * caseIndex each time the object is invoked as a composable with a layout-scope receiver. Every
 * branch casts the receiver to the scope its call site must supply, and branches that read the
 * shared state cast its value to the type they expect, so a mismatched index, scope or state type
 * fails with a cast error during composition. Dropdown and toggle branches pass the state to a
 * remembered handler object, while text-field branches pass the state itself to
 * UiWidgets.stateTextField. The two card branches build a second instance over the same state with
 * another index and invoke it inside their content lambda.
 */
package app.auth3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.MutableStateLambda
import app.data.UiWidgets
import app.ui.g8_2
import app.ui.u7_2
import app.ui.vb_2
import app.ui7.AutoReplyScreenNames as AutoReplyScreens
import app.ui7.ResetStateLambda
import app.ui7.SettingKeys
import app.ui7.SettingsScreens
import app.ui7.StateSetter
import app.ui7.ThemeTokens
import pages.statusLabels

// Several small content lambdas sharing one class; caseIndex selects which one is drawn.
class SettingsItemContent(
    val state: MutableState<*>,
    val caseIndex: Int,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(receiver: Any?) {
        // Indices 0 to 28 have their own branch; any other value, negatives included, falls
        // through to the captions card in else.
        when (caseIndex) {
            0 -> {
                val scope = receiver as RowScope
                // State must hold a Boolean here: true gives "Use authenticator code instead",
                // false gives "Use a recovery code".
                Text(if (state.value as Boolean) "Use authenticator code instead" else "Use a recovery code")
            }
            1 -> {
                // Case 2 reaches this branch through its SectionCard content lambda, so the
                // receiver it passes must be a ColumnScope or this cast throws.
                val scope = receiver as ColumnScope
                // remember with no keys keeps the handler built on the first composition at this
                // position and reuses that same object on later recompositions.
                val onClick = remember { ResetStateLambda(state, 25) }
                g8_2.b(onClick, content = ThemeTokens.NEW_REQUEST_BUTTON)
            }
            2 -> {
                val scope = receiver as LazyItemScope
                // A new instance with index 1 is created on each composition over the same state,
                // and `this` forwards the card's content receiver to it, which lands in case 1.
                UiWidgets.SectionCard("Contact support", "Up to 5 new requests a day. We answer here and on WhatsApp or Telegram.", content = { SettingsItemContent(state, 1)(this) })
            }
            3 -> {
                val scope = receiver as LazyItemScope
                // As in case 1, the remembered handler is built once for this position and not
                // rebuilt when recomposition happens.
                val onClick = remember { ResetStateLambda(state, 29) }
                g8_2.g(onClick, Modifier.fillMaxWidth(1.0f), content = ThemeTokens.REDEEM_CLAIM_CODE_BUTTON)
            }
            4 -> {
                val scope = receiver as RowScope
                val sections = SettingsScreens.sections
                Text(if (state.value as Boolean) "Checking\u2026" else "Check for updates")
            }
            5 -> {
                val scope = receiver as LazyItemScope
                // Each pair holds a short code such as "30" and its label such as "30 days".
                val list = listOf(
                    Pair("7", "7 days"),
                    Pair("30", "30 days"),
                    Pair("90", "90 days"),
                )
                // The state must hold a String, or this cast throws before the dropdown is drawn.
                val value = state.value as String
                val onSelect = remember { MutableStateLambda(state, 29) }
                // Unlike the StateSetter branches, the handler here is passed as a bound reference
                // to its invoke method and not as the object itself.
                UiWidgets.dropdownSelector(list, value, onSelect::invoke)
            }
            6 -> {
                val scope = receiver as LazyItemScope
                val list = listOf(
                    Pair("views", "Top by views"),
                    Pair("engagements", "Engagements"),
                    Pair("rate", "Engagement rate"),
                    Pair("newest", "Newest"),
                )
                val value = state.value as String
                val onSelect = remember { StateSetter(state, 0) }
                UiWidgets.dropdownSelector(list, value, onSelect)
            }
            7 -> {
                val scope = receiver as LazyItemScope
                // The state is handed over as is, and no cast is made in this branch, so its value
                // type is not checked here.
                UiWidgets.stateTextField("Timezone", state)
            }
            8 -> {
                val scope = receiver as LazyItemScope
                val list = listOf(
                    Pair("fifo", "Oldest first"),
                    Pair("random", "Random"),
                    Pair("manual", "Manual"),
                )
                val labels = AutoReplyScreens.metricLabels
                val value = state.value as String
                val onSelect = remember { StateSetter(state, 1) }
                UiWidgets.dropdownSelector(list, value, onSelect)
            }
            9 -> {
                val scope = receiver as LazyItemScope
                // The braces are plain characters in the label, since Kotlin only interpolates
                // after a dollar sign.
                UiWidgets.stateTextField("Caption template ({caption})", state)
            }
            10 -> {
                val scope = receiver as LazyItemScope
                UiWidgets.stateTextField("Rule name", state)
            }
            11 -> {
                val scope = receiver as LazyItemScope
                val list = listOf(
                    Pair("contains", "Contains"),
                    Pair("exact", "Exact"),
                    Pair("any", "Any comment"),
                )
                val labels = AutoReplyScreens.metricLabels
                val value = state.value as String
                val onSelect = remember { StateSetter(state, 2) }
                UiWidgets.dropdownSelector(list, value, onSelect)
            }
            12 -> {
                val scope = receiver as LazyItemScope
                UiWidgets.stateTextField("Keywords (comma separated)", state)
            }
            13 -> {
                val scope = receiver as LazyItemScope
                // singleLine = false with minLines = 3 gives a field at least three lines tall,
                // matching a label that asks for several replies separated by lines.
                UiWidgets.stateTextField("Replies (separate several with a line ---)", state, singleLine = false, minLines = 3)
            }
            14 -> {
                val scope = receiver as LazyItemScope
                val labels = AutoReplyScreens.metricLabels
                // The toggle reads a Boolean from state; any other value type throws at this cast.
                val checked = state.value as Boolean
                val onCheckedChange = remember { StateSetter(state, 3) }
                UiWidgets.expandableToggle("All Pages", checked, onToggle = onCheckedChange)
            }
            15 -> {
                val scope = receiver as LazyItemScope
                val labels = AutoReplyScreens.metricLabels
                val checked = state.value as Boolean
                val onCheckedChange = remember { StateSetter(state, 4) }
                UiWidgets.expandableToggle("Only top-level comments", checked, onToggle = onCheckedChange)
            }
            16 -> {
                val scope = receiver as LazyItemScope
                val labels = AutoReplyScreens.metricLabels
                val checked = state.value as Boolean
                val onCheckedChange = remember { StateSetter(state, 5) }
                UiWidgets.expandableToggle("Test mode (log only, do not reply)", checked, onToggle = onCheckedChange)
            }
            17 -> {
                val scope = receiver as LazyItemScope
                val list = listOf(
                    Pair("all", "All"),
                    Pair("video", "Videos"),
                    Pair("photo", "Photos"),
                )
                val value = state.value as String
                val onSelect = remember { StateSetter(state, 6) }
                UiWidgets.dropdownSelector(list, value, onSelect)
            }
            18 -> {
                val scope = receiver as RowScope
                // True shows "Resume queue", false shows "Pause queue".
                Text(if (state.value as Boolean) "Resume queue" else "Pause queue")
            }
            19 -> {
                val scope = receiver as LazyItemScope
                val value = state.value as String
                val onValueChange = remember { StateSetter(state, 12) }
                // The label comes from SettingKeys and the field is single-line and fills the
                // available width.
                u7_2.b(value, onValueChange, Modifier.fillMaxWidth(1.0f), label = SettingKeys.searchPagesLabel, singleLine = true)
            }
            20 -> {
                val scope = receiver as LazyItemScope
                val list = listOf(
                    Pair("all", "All"),
                    Pair("enabled", "Enabled"),
                    Pair("paused", "Paused"),
                    Pair("issues", "Issues"),
                )
                val value = state.value as String
                val onSelect = remember { StateSetter(state, 13) }
                UiWidgets.dropdownSelector(list, value, onSelect)
            }
            21 -> {
                val scope = receiver as LazyItemScope
                UiWidgets.stateTextField("Caption", state, singleLine = false, minLines = 3)
            }
            22 -> {
                val scope = receiver as LazyItemScope
                UiWidgets.stateTextField("Reply text (then tap Reply on a comment)", state, singleLine = false)
            }
            23 -> {
                val scope = receiver as LazyItemScope
                val list = listOf(
                    Pair("all", "All"),
                    Pair("Published", "Published"),
                    Pair("Failed", "Failed"),
                    Pair("Pending", "Pending"),
                    Pair("Cancelled", "Cancelled"),
                )
                val value = state.value as String
                val onSelect = remember { StateSetter(state, 20) }
                UiWidgets.dropdownSelector(list, value, onSelect)
            }
            24 -> {
                val scope = receiver as LazyItemScope
                // The cast allows null, but the !! below throws a NullPointerException when the
                // state is null, so this branch needs a non-null String.
                val value = state.value as String?
                Text(value!!, style = vb_2.a.current.i)
            }
            25 -> {
                val scope = receiver as LazyItemScope
                val list = listOf(
                    Pair("scheduled", "Pending"),
                    Pair("published", "Published"),
                    Pair("failed", "Failed"),
                    Pair("cancelled", "Cancelled"),
                )
                val value = state.value as String
                val onSelect = remember { StateSetter(state, 24) }
                UiWidgets.dropdownSelector(list, value, onSelect)
            }
            26 -> {
                val scope = receiver as RowScope
                val labels = statusLabels
                // The comparison is exact and case-sensitive: "failed" shows "Remove", while
                // "Failed" or "scheduled" shows "Unschedule".
                Text(if ((state.value as String) == "failed") "Remove" else "Unschedule")
            }
            27 -> {
                val scope = receiver as RowScope
                // True shows "Hide library", false shows "Choose videos".
                Text(if (state.value as Boolean) "Hide library" else "Choose videos")
            }
            28 -> {
                // Reached from the else card's content lambda, which must supply a ColumnScope
                // receiver.
                val scope = receiver as ColumnScope
                // Multi-line with at least two visible lines; the label marks the template as
                // optional.
                UiWidgets.stateTextField("Caption template (optional)", state, singleLine = false, minLines = 2)
            }
            else -> {
                val scope = receiver as LazyItemScope
                // Any unmatched index, for example 29 or -1, draws this card, and its content
                // renders case 28 over the same state.
                UiWidgets.SectionCard("Captions", "Empty = each video's own caption. {filename} = the file name without extension.",
                    content = { SettingsItemContent(state, 28)(this) })
            }
        }
    }
}
