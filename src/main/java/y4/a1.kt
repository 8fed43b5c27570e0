@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y4

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException

/**
 * Shrunk name of DataStore's State (internal): a real state arrives wrapped by [of] as Data
 * ([c_2]), UnInitialized ([b1]), ReadException ([s0_2]) or Final ([i0_2]); [state] is the real one.
 */
abstract class a1(internal open val state: Any?) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun of(state: Any?): a1 = when (state) {
            is Data<*> -> c_2(state as Data<Any?>)
            is ReadException<*> -> s0_2(state)
            is Final<*> -> i0_2(state)
            else -> b1
        }
    }
}
