@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.text.selection.Selection

/** Shrunk name of androidx.collection's MutableLongObjectMap (here of sub-selections); a real one is wrapped where it arrives. */
class a0_2 internal constructor(internal val map: MutableLongObjectMap<Selection>) {
    override fun equals(other: Any?): Boolean = other is a0_2 && other.map == map
    override fun hashCode(): Int = map.hashCode()
}
