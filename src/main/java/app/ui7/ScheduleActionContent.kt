/*
 * Composable block that draws selection-driven controls for scheduling, picked by kind. Kinds 1, 2
 * and the default show text with the selected count. Kind 3 shows one selected chip per entry,
 * each removing itself through SelectionAction. Kind 4 shows seven day chips that are highlighted
 * when selected contains the day and toggled through DayToggle.
 */
package app.ui7

import androidx.compose.material3.Text
import androidx.compose.material3.FilterChip
import app.ui7.SelectionAction
import app.files.FileList
import app.functional.Block
import app.ui.composeWith

internal class ScheduleActionContent(private val selected: FileList, private val kind: Int) : Block {
    /** As app/action2/CaptureLambda.kt 8 builds it, over the shrunk SnapshotStateList. */
    @Suppress("UNCHECKED_CAST")
    constructor(selected: r1.q_2<*>, kind: Int) : this(selected.list as FileList, kind)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) { when (kind) {
            0 -> ChipLabel(selected, 24, null)
            1 -> Text("Add ${selected.size}")
            // Iterating a snapshot from toList() means clicks that change selected do not affect
            // this loop while it runs.
            3 -> selected.toList().forEach { name ->
                FilterChip(selected = true, onClick = SelectionAction(selected, name, 4), label = { ChipContent(13, name) })
            }
            // Days are listed 1 through 6 with 0 last, so a selection of {0, 3} highlights the
            // fourth and seventh chips.
            4 -> listOf(1, 2, 3, 4, 5, 6, 0).forEach { day ->
                val on = selected.contains(day)
                FilterChip(selected = on, onClick = DayToggle(day, 1, selected), label = { PlaceholderContent(day) })
            }
            2 -> Text("Bulk Schedule (${selected.size})")
            else -> Text("Publish now on ${selected.size} Page(s)")
        } }
        return Unit
    }
}
