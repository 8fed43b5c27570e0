package registry

/** A saved entry holding a value until released. */
interface SavedEntry {
    var value: Any?

    fun release(value: Any)
}
