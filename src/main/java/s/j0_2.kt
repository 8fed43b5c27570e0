package s

import androidx.collection.ScatterSet

/** Shrunk name of androidx.collection's MutableScatterSet: [h] is isNotEmpty. */
class j0_2(val set: ScatterSet<*>) {
    fun h(): Boolean = set.isNotEmpty()
}
