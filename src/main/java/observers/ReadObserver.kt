package observers

/** A further read observer that is told of each read after it is recorded. */
interface ReadObserver {
    fun onRead(value: Any?)
}
