@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y4


/** Shrunk name of DataStore's Final state (internal, so held as Any). */
class i0_2(override val state: Any) : a1(state)
