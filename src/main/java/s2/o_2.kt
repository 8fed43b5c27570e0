package s2

import h1.privateField

/** Shrunk name of DataStore's AtomicInt: [j] its private AtomicInteger. */
class o_2(private val atomic: Any) {
    val j: Any get() = atomic.privateField("delegate")!!
}
