/*
 * Holds several small click handlers that change snapshot-backed selection state in place, with
 * kind choosing the handler. Because source and selected are untyped, each branch casts them to
 * the types it needs, and a mismatch throws ClassCastException. Most branches return Unit; the
 * final branch returns a regex match or null.
 */
package app.ui7

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.data.JsonObject
import app.data.ToggleTarget
import app.json.jsonList
import app.json.jsonString

// Small click handlers; kind selects which one runs.
class SelectionAction(
    private val kind: Int,
    private val source: Any?,
    private val selected: Any?,
) : () -> Any? {

    /**
     * Reorders the arguments to (kind, source, selected) for callers that pass the list first.
     */
    constructor(selected: MutableList<*>, source: Any?, kind: Int) : this(kind, source, selected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Select all videos of a group, or clear the selection if all were already selected
        0 -> {
            val group = source as JsonObject
            val ids = selected as SnapshotStateList<String>
            val videoIds = jsonList(group, "videos").map { jsonString(it, "id") ?: "" }
            // Selecting a group replaces the whole selection. With videos a and b, selection {a,
            // b, c} becomes empty, while {c} becomes {a, b}, so ids from other groups are dropped.
            val allSelected = ids.containsAll(videoIds)
            ids.clear()
            if (!allSelected) {
                ids.addAll(videoIds)
            }
            Unit
        }

        1 -> {
            (selected as SnapshotStateList<*>).clear()
            (source as SnapshotStateMap<*, *>).clear()
            Unit
        }

        2 -> {
            val target = source as ToggleTarget
            val flag = selected as MutableState<Boolean>
            flag.value = !flag.value
            target.checked = flag.value
            Unit
        }

        3 -> {
            val items = selected as SnapshotStateList<*>
            val count = source as MutableIntState
            // Counts up by one but never past the list size, e.g. with 3 items a count of 3 stays
            // at 3.
            if (count.intValue < items.size) {
                count.intValue = count.intValue + 1
            }
            Unit
        }

        4 -> {
            (selected as SnapshotStateList<String>).remove(source as String)
            Unit
        }

        // Toggle between selecting every item and selecting none
        5 -> {
            val ids = selected as MutableList<String>
            val items = source as List<JsonObject>
            val selectedCount = ids.size
            val itemCount = items.size
            ids.clear()
            // Compares only sizes, not contents: 2 selected out of 2 items clears the selection,
            // and 1 out of 2 selects all.
            if (selectedCount != itemCount) {
                // Items without an id are added as empty strings.
                ids.addAll(items.map { jsonString(it, "id") ?: "" })
            }
            Unit
        }

        // Clears the list and resets the held value to null.
        6 -> {
            (selected as SnapshotStateList<*>).clear()
            (source as MutableState<Any?>).value = null
            Unit
        }

        else -> (source as Regex).find(selected as String)
    }
}
