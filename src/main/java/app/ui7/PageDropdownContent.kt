/*
 * Draws a read-only text field naming the item whose `id` equals `selectedId`, plus a dropdown
 * with a reset entry followed by one entry per item. `selectedId` and `expanded` are shared
 * `MutableState`s that the field, the menu and the click actions all read or change, so the UI
 * recomposes when a selection is made.
 */
package app.ui7

import actions.SelectPageAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import handlers.ExpandedIcon
import handlers.ValueChangeHandler
import json.JsonObject
import app.screen.AppContainer
import app.screen.ScreenLambda
import util.Strings.optString

/**
 * Dropdown of the registered Pages. When no Page matches the selected id the
 * field shows the general library.
 */
class PageDropdownContent(
    private val items: List<JsonObject>,
    private val selectedId: MutableState<String?>,
    private val expanded: MutableState<Boolean>,
    private val host: AppContainer,
    ) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ExposedDropdownMenuBoxScope.PageDropdownField() {
        // A null `selectedId` matches no item, so the fallback label is shown.
        val selected = items.firstOrNull { (optString(it, "id") ?: "") == selectedId.value }
        // A matched item without `name` shows an empty field, not the fallback text.
        val selectedName = if (selected != null) optString(selected, "name") ?: "" else "General library (any Page)"
        // The leading icon exists whenever `selectedId` is non-null, even if no item matched.
        val onSelect: (@Composable () -> Unit)? = selectedId.value?.let {
            { (ScreenLambda(host, it, items, 10) as (Any?, Any?) -> Any?).invoke(h1.t_2.wrap(currentComposer), 0) }
        }
        // Because the field is read-only, its text changes only through the menu actions that
        // update `selectedId`.
        OutlinedTextField(
            value = selectedName,
            onValueChange = remember { ValueChangeHandler(29) },
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            label = PageDropdownSingletons.fieldLabel,
            leadingIcon = onSelect,
            trailingIcon = ExpandedIcon(expanded, 12)
        )
        // `menuAnchor` on the field positions this menu under it. The menu's visibility follows
        // `expanded.value`.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = remember { ExpandedChange(expanded, 27) }
        ) {
            PageDropdownMenuItems()
        }
    }

    @Composable
    fun PageDropdownMenuItems() {
        // Remembered without keys, so one reset handler, holding both states, lives across
        // recompositions.
        val onDismiss = remember { FieldResetAction(h1.c1_2(selectedId), h1.c1_2(expanded), 2) }
        DropdownMenuItem(
            text = PageDropdownSingletons.resetOptionText,
            onClick = { onDismiss() }
        )
        // Each click handler is remembered with the item as its key, so a new one is built only
        // when that item object changes.
        items.forEach { item ->
            DropdownMenuItem(
                text = PageNameText(item, 2),
                onClick = remember(item) { SelectPageAction(item, selectedId, expanded, 18) },
                leadingIcon = PageItemIcon(11, host, item)
            )
        }
    }
}
