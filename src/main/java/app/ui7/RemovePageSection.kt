/*
 * Offers removal of a Page that no connected profile can publish to any longer. In mode 0, invoke
 * opens RemovePageDialog with a one-element list that holds the Page's id and name. Any other mode
 * wraps that in a section card explaining why removal is offered.
 */
package app.ui7

import androidx.compose.runtime.Composable
import app.gardevel.ui.RemovePageDialog
import json.stringOrNull
import app.data.JsonRecord
import app.concurrency.IdParser
import app.data.UiWidgets

class RemovePageSection(pickerState: PagePickerState, page: JsonRecord, mode: Int) {
    val mode = mode
    val pickerState = pickerState
    val page = page

    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                // A missing id or name is passed to the dialog as an empty string rather than
                // skipped.
                val id = stringOrNull(page, "id") ?: ""
                val name = stringOrNull(page, "name") ?: ""
                RemovePageDialog(
                    pickerState,
                    IdParser.singletonList(
                        RemovablePage(
                            id,
                            name
                        )
                    )
                )
            }

            else -> UiWidgets.sectionCard(
                "Remove Page",
                "No connected Facebook profile can publish to this Page any more. Reconnect a profile that manages it, or remove the Page."
            ) {
                // The card's content recurses into mode 0 with the same picker state and page.
                RemovePageSection(
                    pickerState,
                    page,
                    0
                )(this)
            }
        }
    }
}
