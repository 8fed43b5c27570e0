/*
 * Supplies composable bodies chosen by kind. Kind 0 draws one navigation back stack entry inside
 * animated content, and the other kinds draw one lazy-list row by index. The untyped fields are
 * cast differently for each kind. Both list kinds skip the row when Compose reports no change.
 * Otherwise they remember a click handler keyed on its inputs and hand it to a UiWidgets item.
 */
package app.nav.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.TransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import h1.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.compose.DestinationContent
import app.model.Notification
import app.nav.ActionLauncher
import app.screen.AppContainer
import app.ui.ScreenActions
import app.ui.ScreenModel
import app.data.UiWidgets
import app.ui7.ConversationSectionContent
import app.ui7.SelectNotificationAction
import app.util.Fields
import p1.e_2

/**
 * Field types depend on kind. For kind 0, items is a TransitionState, owner a back stack entry,
 * selectedId a Boolean state and navStore the visible-entry state. For the list kinds, items is
 * the row list and owner a ScreenModel.
 */
class NavListItemContent(
    val items: Any?,
    val owner: Any?,
    val listContext: Any?,
    val selectedId: MutableState<*>,
    val navStore: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * This constructor always yields kind 1, and it takes navStore and selectedId in the reverse
     * of the primary constructor's order.
     */
    constructor(
        items: List<*>,
        owner: ScreenModel,
        listContext: AppContainer,
        navStore: ScreenActions,
        selectedId: MutableState<*>,
    ) : this(items, owner, listContext, selectedId, navStore, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val current = p2 as NavBackStackEntry?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                var entry: NavBackStackEntry? = current
                // An entry is shown as given when selectedId holds true or when owner is the
                // transition's current state.
                val isCurrentState = (items as TransitionState<*>).currentState == owner as NavBackStackEntry?
                if (!(selectedId.value as Boolean) && !isCurrentState) {
                    // Only an entry that is still visible gets its content shown.
                    val visibleEntries = (navStore as State<*>).value as List<NavBackStackEntry>
                    // lastOrNull gives null when no visible entry equals current, which leads to
                    // the empty group below.
                    entry = visibleEntries.lastOrNull { current == it }
                }
                // Each outcome opens a group with its own key, so the composer keeps the empty and
                // filled cases apart. The single endReplaceableGroup after the if closes whichever
                // group was opened.
                if (entry == null) {
                    composer.startReplaceableGroup(105930796)
                } else {
                    composer.startReplaceableGroup(-1520603531)
                    entry.LocalOwnersProvider(
                        listContext as SaveableStateHolder,
                        e_2.e(-1263531443, DestinationContent(5, entry, scope), composer),
                        composer,
                        384,
                    )
                }
                composer.endReplaceableGroup()
            }
            1 -> {
                val actions = navStore as ScreenActions
                val container = listContext as AppContainer
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // When the index bits (0x30) are unset, they are filled from
                // composer.changed(index): 32 if it changed, 16 if not. The row is skipped only
                // when the masked value is 144. For example, flags 0x80 with an unchanged index
                // become 0x90, and 0x90 and 0x91 is 144. Flags 0 give 16, so the row is drawn.
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.changed(index)) 32 else 16) else changedFlags) and 0x91) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Each row is a Pair of the key handed to ActionLauncher and the label that is
                    // shown.
                    val pair = (items as List<*>)[index] as Pair<*, *>
                    val key = pair.first as String
                    val label = pair.second as String
                    composer.startReplaceableGroup(-1224400529)
                    // The handler is rebuilt when the model or container instance, the key or
                    // actions changes; otherwise the remembered one is reused.
                    val section = composer.changedInstance(owner as ScreenModel) or composer.changedInstance(container) or
                        composer.changed(key) or composer.changed(actions)
                    val model = owner as ScreenModel
                    var itemBlock = composer.rememberedValue()
                    if (section || itemBlock == Composer.Empty) {
                        itemBlock = ActionLauncher(model, selectedId, container, key, actions)
                        composer.updateRememberedValue(itemBlock)
                    }
                    val onClick = itemBlock as Function0<*>
                    composer.endReplaceableGroup()
                    UiWidgets.textItem(label, null, onClick, null, null, composer, 0, 26)
                }
            }
            else -> {
                val container = listContext as AppContainer
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.changed(index)) 32 else 16) else changedFlags) and 0x91) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Here items must be an ArrayList of Notification, and selectedId must hold a
                    // String.
                    val notification = (items as ArrayList<*>)[index] as Notification
                    val active = selectedId.value as String
                    val id = Fields.stringOrNull(notification, "id")
                    // alertTitle is a Boolean that is true when the selected string equals this
                    // notification's id. It feeds both the click handler and the section content.
                    val alertTitle = active == (id ?: "")
                    composer.startReplaceableGroup(-1224400529)
                    // The handler is rebuilt when that flag, the notification, the model or the
                    // container changes.
                    val section = composer.changed(alertTitle) or composer.changedInstance(notification) or
                        composer.changedInstance(owner as ScreenModel) or composer.changedInstance(container)
                    val model = owner as ScreenModel
                    var alertBody = composer.rememberedValue()
                    if (section || alertBody == Composer.Empty) {
                        alertBody = SelectNotificationAction(alertTitle, notification, model, selectedId, container)
                        composer.updateRememberedValue(alertBody)
                    }
                    val onClick = alertBody as Function0<*>
                    composer.endReplaceableGroup()
                    // A click runs the remembered SelectNotificationAction. The body is a
                    // composable lambda over ConversationSectionContent, given the same
                    // notification, flag, model and container along with navStore.
                    UiWidgets.contentItem(
                        null,
                        null,
                        null,
                        onClick,
                        e_2.e(
                            -1571870431,
                            ConversationSectionContent(notification, alertTitle, owner as ScreenModel, container, navStore as ScreenActions),
                            composer,
                        ),
                        composer,
                        24576,
                        7,
                    )
                }
            }
        }
    }
}
