package app.ui3

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Reads a Compose SnapshotStateList's current state record. */
object Account {
    /** The list's current record: [list] is its contents as of now (SnapshotStateList.toList). */
    fun recordOf(list: SnapshotStateList<Any?>): Record = Record(list.toList())

    /** A state record of a SnapshotStateList, reduced to its immutable list. */
    class Record(val list: List<Any?>)
}
