package fg

import kotlinx.coroutines.flow.MutableStateFlow

/** Shrunk name of kotlinx.coroutines' MutableStateFlow (StateFlowImpl). */
class v0_2(val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /** value, as decompiled Kotlin calls it */
    @JvmName("getValueCall")
    fun getValue(): Any? = flow.value

    /** compareAndSet */
    fun i(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    /** value = [value] */
    fun j(value: Any?) {
        flow.value = value
    }

    /** updateState(expected, new): with no expected state it sets the value, as setValue does. */
    fun k(expect: Any?, update: Any?): Boolean =
        if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect, update)
}
