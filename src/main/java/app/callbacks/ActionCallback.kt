package app.callbacks

/**
 * A request's success callback that runs [onDone] (SaveToggleHandler's kinds 9 and 10, after a
 * saved switch); the reply itself is not read.
 */
class ActionCallback(private val onDone: () -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onDone()
    }
}
