package h1

import androidx.compose.runtime.MutableIntState

/** Shrunk name of Compose's MutableIntState; a real MutableIntState is wrapped where it arrives. */
open class h1_2(val state: MutableIntState) : MutableIntState by state {
    /** intValue */
    fun f(): Int = state.intValue

    /** intValue = value */
    fun h(value: Int) {
        state.intValue = value
    }

    override fun equals(other: Any?): Boolean = other is h1_2 && other.state == state
    override fun hashCode(): Int = state.hashCode()
    override fun toString(): String = state.toString()
}
