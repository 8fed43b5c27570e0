package app.ui7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list scope whose items are drawn in place, in the order added, by [Draw]: how a section that
 * fills a lazy list (SectionLoader) draws into ui.sectionCard's scrolling column.
 */
internal class InPlaceListScope : LazyListScope, LazyItemScope {
    private val rows = ArrayList<@Composable LazyItemScope.() -> Unit>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        rows += content
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (index in 0 until count) {
            val row: @Composable LazyItemScope.() -> Unit = { itemContent(index) }
            rows += row
        }
    }

    override fun Modifier.fillParentMaxSize(fraction: Float): Modifier = fillMaxWidth(fraction)

    override fun Modifier.fillParentMaxWidth(fraction: Float): Modifier = fillMaxWidth(fraction)

    override fun Modifier.fillParentMaxHeight(fraction: Float): Modifier = this

    @Composable
    fun Draw() {
        for (row in rows) row()
    }
}
