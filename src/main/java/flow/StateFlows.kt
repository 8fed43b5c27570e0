package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Readable names of kotlinx.coroutines' MutableStateFlow and its factory function. */
typealias ValueFlow = MutableStateFlow<Any?>

object StateFlows {
    fun create(value: Any?): ValueFlow = MutableStateFlow(value)
}
