package interaction

/** An interaction that a DisposableEffect ends when it leaves the composition. */
interface InteractionItem {
    fun release(state: Any?)
}
