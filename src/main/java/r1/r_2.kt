package r1

/**
 * Shrunk name of Compose's SnapshotStateList statics: [e] reads the list's current record, whose
 * [Record.c] is its contents (the list's own record is internal, so this is a copy of them).
 */
object r_2 {
    @JvmStatic
    fun e(list: Any?): Record = Record((list as List<*>).toList())

    class Record(val c: List<Any?>)
}
