package androidx.lifecycle

/** Shrunk name of lifecycle's Observer: [t] is onChanged. */
interface e0_2 : Observer<Any?> {
    fun t(newState: Any?)

    override fun onChanged(value: Any?) = t(value)
}
