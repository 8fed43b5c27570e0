@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y4

import androidx.datastore.core.Data

/** Shrunk name of DataStore's Data state: [b] is its value, [c] the hash code taken when it was read. */
class c_2 internal constructor(internal val data: Data<Any?>) : a1(data) {
    val b: Any? get() = data.value
    val c: Int get() = data.hashCode
}
