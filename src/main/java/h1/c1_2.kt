package h1

import androidx.compose.runtime.MutableState

/** Shrunk name of Compose's MutableState; a real MutableState is wrapped where it arrives. */
open class c1_2<T>(val state: MutableState<T>) : MutableState<T> by state, h1.MutableState<T> {
    override fun equals(other: Any?): Boolean = other is c1_2<*> && other.state == state
    override fun hashCode(): Int = state.hashCode()
    override fun toString(): String = state.toString()

    /** value, as decompiled Kotlin calls it */
    @JvmName("getValueCall")
    fun getValue(): T = state.value

    /** value = [value], as decompiled Kotlin calls it */
    @JvmName("setValueCall")
    fun setValue(value: T) {
        state.value = value
    }
}
