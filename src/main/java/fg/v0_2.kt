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
}
