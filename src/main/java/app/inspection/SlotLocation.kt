package app.inspection

/** Where a value stands in a slot table: its group, and its slot index (null for the group's node). */
class SlotLocation(val group: Int, val index: Int?)
