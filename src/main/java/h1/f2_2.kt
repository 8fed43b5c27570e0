@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h1

import androidx.compose.runtime.SlotTable

/** Shrunk name of Compose runtime's SlotTable (internal to the runtime). */
class f2_2 internal constructor(internal val table: SlotTable) {
    /** The SlotTable itself, for the fields that hold one */
    val raw: Any get() = table

    companion object {
        /** A SlotTable held as a plain value, wrapped; null stays null. */
        fun of(table: Any?): f2_2? = (table as SlotTable?)?.let { f2_2(it) }
    }
}
