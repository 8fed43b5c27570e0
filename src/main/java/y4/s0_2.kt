@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y4

import androidx.datastore.core.ReadException

/** Shrunk name of DataStore's ReadException state: [b] its readException. */
class s0_2(override val state: Any) : a1(state) {
    /** ReadException(readException, version) */
    constructor(error: Throwable, version: Int) : this(ReadException<Any?>(error, version))

    val b: Throwable get() = (state as ReadException<*>).readException
}
