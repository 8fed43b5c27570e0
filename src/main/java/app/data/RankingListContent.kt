package app.data

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.i18n.Localizer
import app.ui.ScreenState

/*
 * The rows of the pickers that DispatchLambda lays out in lazy lists (kinds 8 and 17), each row a
 * choice that shows "  ✓" when it is the current one, as the picker's header row does.
 */

/** Kind 0: one row per entry of [items]; a tap hands the entry to [onSelect]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RankingListContent(
    items: List<*>,
    selected: String?,
    onSelect: (Any?) -> Any?,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ChoiceRow(item.toString(), item == selected) { onSelect(item) }
}

/**
 * The language picker's rows, one per entry of Localizer.supportedLocales under its own name; a
 * tap closes the picker ([state]) and saves that language, as the "Follow phone" row saves "".
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RankingListContent(
    selectedKey: String,
    context: Context,
    state: h1.c1_2<*>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val (code, name) = Localizer.supportedLocales[index]
    ChoiceRow(name, code == selectedKey) {
        ScreenState.setVisible(state as MutableState<Any?>, false)
        ScreenState.saveValue(context, code)
    }
}

@Composable
private fun ChoiceRow(label: String, current: Boolean, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(label + if (current) "  \u2713" else "") },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
