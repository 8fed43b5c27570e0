/*
 * Draws one entry of a lazy list of JSON records. The list calls invoke with an item index. It
 * reads that record's "id" and places ConnectedItemContent inside a section card, passing on every
 * dependency the constructor received unchanged.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import json.stringOrNull
import navigation.Navigator
import records.JsonRecord
import viewmodel.AppViewModel
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets

class ConnectedItemList(items: ArrayList<JsonRecord>, navigator: Navigator, source: String, states: MutableState<*>, viewModel: AppViewModel, profile: JsonRecord, scope: ActionGate, actions: SnackController, pageState: MutableState<*>, rowState: MutableState<*>, context: Context) {
    val items = items
    val navigator = navigator
    val source = source
    val states = states
    val viewModel = viewModel
    val profile = profile
    val scope = scope
    val actions = actions
    val pageState = pageState
    val rowState = rowState
    val context = context

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, because an out-of-range index throws here.
        val item = items[index]
        // A record without an "id" string still renders, with an empty id.
        val id = stringOrNull(item, "id") ?: ""
        UiWidgets.sectionCard {
            ConnectedItemContent(navigator, id, source, item, states, viewModel, profile, scope, actions, pageState, rowState, context)(this)
        }
    }
}
