/*
 * Holds the arguments for one section of a lazy grid and, when invoked on a LazyGridScope, emits
 * that section by handing every stored argument plus the item position to LazyItemsContent.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the function type lets an instance be passed directly wherever a LazyGridScope
 * block is expected.
 */
public class LazyItemsBuilder : (LazyGridScope) -> Unit {

    val items: IntRange

    val colors: ItemColors

    val insets: ItemInsets

    val title: String

    val state: LazyGridState

    val subtitle: String

    val scope: CoroutineScope

    val startIndex: Int

    val count: Int

    val content: (Int) -> Unit

    constructor(
        items: IntRange,
        state: LazyGridState,
        scope: CoroutineScope,
        title: String,
        subtitle: String,
        startIndex: Int,
        count: Int,
        content: (Int) -> Unit,
        colors: ItemColors,
        insets: ItemInsets,
    ) {

        this.items = items
        this.state = state
        this.scope = scope
        this.title = title
        this.subtitle = subtitle
        this.startIndex = startIndex
        this.count = count
        this.content = content
        this.colors = colors
        this.insets = insets
    }

    /**
     * The index handed on is the 0-based position, not the range value: for items 5..7 the calls
     * get 0, 1 and 2, and an empty range such as 5..4 adds nothing.
     */
    override fun invoke(gridScope: LazyGridScope) {

        // One grid item per value of the range.
        gridScope.items(items.count()) { index ->
            LazyItemsContent(items, state, scope, title, subtitle, startIndex, count, content, colors, insets, index)
        }
    }
}
