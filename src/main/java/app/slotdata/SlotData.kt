package app.slotdata

import app.inspection.InspectionSource

/** Reads the data of one slot-table location. */
object SlotData {
    /** The slots of [group] from [index] on (all of them for a node, index null). */
    fun collect(reader: InspectionSource.Reader, group: Int, index: Int?): Collection<Any?> {
        val start = app.composition.GroupMath.dataStart(reader.groups, group)
        val next = group + 1
        val end = if (next < reader.groupsSize) reader.groups[next * 5 + 4] else reader.slotsSize
        return ((index ?: 0) until end - start).map { reader.slot(group, it) }
    }
}
