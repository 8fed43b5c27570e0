package app.composition

/** Slot-table group arithmetic: each group is a record of five ints. */
object GroupMath {
    /** The index of [group]'s first slot: the data anchor, the record's fifth int. */
    fun dataStart(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
