package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.PostingTimesList

/*
 * What ScheduleActionContent's chips call: its kind 0 is the posting times list, its
 * chips take a click of the lambda group's form and a label that is a composable lambda class.
 */

/** [PostingTimesList] under the name ScheduleActionContent (kind 0) calls it; a null title keeps its default. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ChipLabel(times: MutableList<Any?>, max: Int, title: String?) =
    if (title == null) PostingTimesList(times as SnapshotStateList<String>, max) else PostingTimesList(times as SnapshotStateList<String>, max, title)

/** A weekday chip's click (ScheduleActionContent kind 4; kind 1 of its group): the day is taken out of [days] or put in. */
class DayToggle(private val day: Int, @Suppress("unused") private val kind: Int, private val days: MutableList<Any?>) : () -> Any? {
    override fun invoke(): Any? = if (day in days) days.remove(day) else days.add(day)
}

/**
 * A chip's label, app/data/ChipContent.java, as ScheduleActionContent builds it:
 * kind 13 is the label and a cross (a chip that removes its item).
 */
fun ChipContent(kind: Int, label: Any?) = app.data.ChipContent(kind, label?.toString())

/**
 * material3's FilterChip with the group's click (a lambda of any result) and a label that returns
 * the composable lambda class to draw (PlaceholderContent, ChipContent), as ScheduleActionContent
 * calls it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun FilterChip(selected: Boolean, onClick: () -> Any?, label: @Composable () -> Any?) =
    androidx.compose.material3.FilterChip(selected, { onClick() }, {
        (label() as? Function2<Any?, Int, Any?>)?.invoke(h1.t_2.wrap(currentComposer), 0)
    })
