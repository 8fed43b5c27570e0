package cf

/** Shrunk name of kotlin.Lazy: [getValue] is its value. */
class h_2(val lazy: Lazy<Any?>) {
    fun getValue(): Any? = lazy.value
}
