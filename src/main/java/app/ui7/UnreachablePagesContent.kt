package app.ui7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.gardevel.ui.RemovePageDialog as removePageDialog
import app.screen.PostRepository
import ui.SectionContainer
import ui.WarningBanner
import ui.formatCount

/**
 * Warns about pages that can no longer be reached and lists them via [removePageDialog].
 */
class UnreachablePagesContent(
    private val pages: ArrayList<RemovablePage>,
    private val actions: PostRepository,
) {
    /** Names the page when there is only one, otherwise shows how many there are. */
    val SectionContent: @Composable ColumnScope.() -> Unit = {
        val pages = pages
        val message = if (pages.size == 1) pages[0].name + " can no longer be reached by any Facebook profile" else formatCount(pages.size.toLong()) + " Pages can no longer be reached by any Facebook profile"
        WarningBanner(message)
        removePageDialog(actions, pages)
    }

    /**
     * With one page the message names it. With an empty list it uses the plural wording with a
     * count of zero.
     */
    @Composable
    fun LazyItemScope.Section() {
        // No title is passed here, unlike the other sections.
        SectionContainer(content = SectionContent)
    }
}
