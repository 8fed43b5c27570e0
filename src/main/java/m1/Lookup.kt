package m1

/** What app/upload/ActionDispatcher.kt's fallback kind captures: a lookup of a value by index. */
fun interface Lookup {
    fun lookup(index: Int): Any?
}
