@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** material3's SelectableDates and DatePickerColors, as YearPicker's grid builder (LazyItemsBuilder) holds them. */
typealias ItemColors = SelectableDates
typealias ItemInsets = DatePickerColors

/**
 * One year of material3's YearPicker grid (the library keeps its Year private): the year [index]
 * places after the range's first, selected when it is [startIndex] (the shown year), marked when
 * it is [count] (this year); a tap hands it to [content] when [colors] lets it be chosen. The
 * grid's scroll actions ([state], [scope], [title], [subtitle]) are not drawn.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LazyItemsContent(
    items: IntRange, state: LazyGridState, scope: CoroutineScope, title: String, subtitle: String,
    startIndex: Int, count: Int, content: (Int) -> Unit, colors: ItemColors, insets: ItemInsets, index: Int,
) {
    val year = index + items.first
    val selected = year == startIndex
    val enabled = colors.isSelectableYear(year)
    Surface(
        selected = selected,
        onClick = { content(year) },
        modifier = Modifier.requiredSize(72.dp, 36.dp),
        enabled = enabled,
        shape = CircleShape,
        color = insets.yearContainerColor(selected, enabled).value,
        contentColor = insets.yearContentColor(year == count, selected, enabled).value,
    ) {
        Box(contentAlignment = Alignment.Center) { Text(year.toString(), textAlign = TextAlign.Center) }
    }
}
