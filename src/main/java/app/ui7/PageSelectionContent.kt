/*
 * Draws the Pages section of a form. Kind 1 wraps a section container titled with the number of
 * selected Pages, and its body is a kind 0 instance of this same class built from the same states.
 * Kind 0 lists the active accounts as toggle rows, then shows further controls based on how many
 * Pages are selected. Every control writes to a shared MutableState, and each update also passes
 * activeSelection so the form's state stays in step.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import app.json.bool
import app.json.string
import app.screen.AppContainer
import app.data.FieldUpdater
import app.data.UiWidgets
import kotlinx.serialization.json.JsonObject

/** The Pages section: [kind] 0 is the card body, kind 1 the list item holding the card. */
class PageSelectionContent private constructor(
    private val kind: Int,
    private val accounts: ArrayList<JsonObject>,
    private val pageSelection: Collection<String>,
    private val gapMinutesState: MutableState<String?>,
    private val client: AppContainer,
    private val activeSelection: MutableState<String?>,
    private val shareModeState: MutableState<String?>,
    private val orderState: MutableState<String?>,
) : (Any, Composer, Int) -> Unit {

    /**
     * Builds the card body (kind 0); it differs from the next constructor only in which of the
     * first two parameters comes first.
     */
    constructor(
        accounts: ArrayList<JsonObject>,
        pageSelection: Collection<String>,
        gapMinutesState: MutableState<String?>,
        client: AppContainer,
        activeSelection: MutableState<String?>,
        shareModeState: MutableState<String?>,
        orderState: MutableState<String?>,
    ) : this(0, accounts, pageSelection, gapMinutesState, client, activeSelection, shareModeState, orderState)

    /**
     * Builds the list item (kind 1) by taking the selection first; call sites choose between the
     * two constructors by argument order.
     */
    constructor(
        pageSelection: Collection<String>,
        accounts: ArrayList<JsonObject>,
        gapMinutesState: MutableState<String?>,
        client: AppContainer,
        activeSelection: MutableState<String?>,
        shareModeState: MutableState<String?>,
        orderState: MutableState<String?>,
    ) : this(1, accounts, pageSelection, gapMinutesState, client, activeSelection, shareModeState, orderState)

    override fun invoke(item: Any, composer: Composer, index: Int) {
        if (kind == 0) {
            // Skipping happens only when the composer allows it and the third argument has bit 4
            // set and bit 0 clear.
            if ((index and 17) != 16 || !composer.skipping) {
                composer.startReplaceGroup(613324257)
                // Only accounts whose "status" is exactly "active" get a row; all other accounts
                // are left out.
                accounts
                    .filter { it.string("status") == "active" }
                    .forEach { account ->
                        val name = account.string("name").orEmpty()
                        // A missing id is read as an empty string, so the row shows as selected
                        // only if the selection holds "".
                        val selected = pageSelection.contains(account.string("id").orEmpty())
                        // Either pause flag is enough to show the note.
                        val pausedNote =
                            if (account.bool("paused") || account.bool("auto_paused")) {
                                "paused – posts wait until it is resumed"
                            } else {
                                null
                            }
                        val rowContent =
                            rememberComposableLambda(142547387, true, PageRowContent(18, client, account), composer)
                        composer.startReplaceGroup(-1746271574)
                        // The toggle action is rebuilt whenever the account object changes, so a
                        // recycled row never toggles a stale account.
                        val onToggle = composer.cache(composer.changed(account)) {
                            PageToggleAction(pageSelection, account, activeSelection, 1)
                        }
                        composer.endReplaceGroup()
                        UiWidgets.confirmDialog(name, selected, pausedNote, rowContent, onToggle, composer, 3072, 0)
                    }
                composer.endReplaceGroup()

                // Several Pages get a share mode and a gap between Pages; otherwise only the order is chosen.
                if (pageSelection.size > 1) {
                    composer.startReplaceGroup(1833548244)
                    k2.c_2.h(
                        "Share videos between Pages", null, 0L, 0L, h3.k.m, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038,
                    )
                    // The first value of each pair is the key kept in shareModeState; the second
                    // is the label shown.
                    val options = listOf(
                        "each" to "Every video to every Page",
                        "split" to "Split videos across Pages",
                        "own" to "Each video to its own Page",
                    )
                    val selectedShareMode = shareModeState.value
                    composer.startReplaceGroup(-1633490746)
                    // Built once; updater code 3 targets the share mode and code 4 below targets
                    // the order.
                    val onShareModeSelected = composer.cache(false) {
                        FieldUpdater(shareModeState, activeSelection, 3)
                    }
                    composer.endReplaceGroup()
                    UiWidgets.dropdownSelector(
                        options = options,
                        selectedKey = selectedShareMode,
                        onSelected = onShareModeSelected,
                        composer = composer,
                        i = 390,
                    )
                    // The text field reads and writes gapMinutesState directly, as text.
                    UiWidgets.stateTextField(
                        "Gap between Pages (minutes, 0–720)", gapMinutesState, null, false, false, true, 0,
                        composer, 196662, 220,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(613347969)
                    val options = listOf(
                        "given" to "Order as selected",
                        "random" to "Random order",
                    )
                    val selectedOrder = orderState.value
                    composer.startReplaceGroup(-1633490746)
                    val onOrderSelected = composer.cache(false) {
                        FieldUpdater(orderState, activeSelection, 4)
                    }
                    composer.endReplaceGroup()
                    UiWidgets.dropdownSelector(
                        options = options,
                        selectedKey = selectedOrder,
                        onSelected = onOrderSelected,
                        composer = composer,
                        i = 390,
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // The title counts the whole selection, so "Pages · 3 selected" counts selected ids
            // even when some match no active account.
            if ((index and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else UiWidgets.sectionContainer(
                "Pages · ${pageSelection.size} selected", null, null, null,
                rememberComposableLambda(
                    -1268634121,
                    true,
                    PageSelectionContent(
                        accounts, pageSelection, gapMinutesState, client, activeSelection, shareModeState, orderState,
                    ),
                    composer,
                ),
                composer, 24576, 14,
            )
        }
    }
}
