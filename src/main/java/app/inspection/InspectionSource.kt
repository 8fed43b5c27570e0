package app.inspection

/** What Compose's inspection reads of a composition: its composer and slot table. */
interface InspectionSource {
    val composer: Composer

    /** The composer as inspection reads it. */
    interface Composer {
        val slotTable: SlotTable
        val collectingData: Boolean
        fun extraData(): Collection<Any?>
    }

    /** The composition's slot table. */
    interface SlotTable {
        val groupsCount: Int
        fun openReader(): Reader
    }

    /** A reader of the slot table; [groups] holds five ints per group. */
    interface Reader {
        val groups: IntArray
        val groupsSize: Int
        val slotsSize: Int
        fun isNode(group: Int): Boolean
        fun node(group: Int): Any?
        fun slot(group: Int, index: Int): Any?
        fun close()
    }
}
