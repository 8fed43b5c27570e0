@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.runtime.changelist.ChangeList

/** Shrunk name of Compose runtime's ChangeList (internal to the runtime). */
class a_2 internal constructor(internal val list: ChangeList) {
    /** The ChangeList itself, for the fields that hold one */
    val raw: Any get() = list

    companion object {
        /** A ChangeList held as a plain value, wrapped */
        fun of(list: Any?): a_2 = a_2(list as ChangeList)
    }
}
