/*
 * Renders a "Pages" section for Compose, with the mode choosing which part this block draws. Any
 * mode other than 0 draws a section container titled "Pages". Its content is a remembered copy of
 * this block built with mode 0, which draws the page selection list. Both instances share the same
 * state, view model and selection callback, so the nested list reads the view model that the outer
 * block was given.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import ch.getList
import app.dispatch.SectionScope
import h1.Composer
import app.screen.AppContainer
import p1.rememberLambda
import r1.FileList
import rf.Block
import rg.JsonObject
import app.data.ActionGate
import app.data.UiWidgets
import app.gardevel.ui.BulkScheduleScreens

class PagesSection3(
    private val state: AppContainer, private val viewModel: ActionGate, private val onSelect: FileList,
    private val mode: Int,
) : Block {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                val scope = p1 as SectionScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing relevant changed since the last composition.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // If pendingResult holds null, or getList gives null for "pages", the
                    // selection list is still drawn, from an empty list.
                    val pages = (viewModel.pendingResult.value as JsonObject?)?.let { getList(it, "pages") } ?: emptyList()
                    BulkScheduleScreens.PageSelectionList(state, pages, onSelect, false, composer, 384)
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same skip test as mode 0: the group is skipped only when the masked
                // changed bits equal 16 and the composer reports that it may skip.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content slot gets a remembered mode-0 instance, so the container's body
                    // is the page list built from the same view model's pending result.
                    UiWidgets.sectionContainer(
                        "Pages",
                        null,
                        null,
                        null,
                        rememberLambda(-1006448803, PagesSection3(state, viewModel, onSelect, 0), composer),
                        composer,
                        24582,
                        14,
                    )
                }
                return Unit
            }
        }
    }

}
