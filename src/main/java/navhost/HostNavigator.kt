package navhost

/** navigation-compose's ComposeNavigator as the NavHost's effects use it. */
interface HostNavigator {
    /** Marks the transitions of the entries in [entries] complete. */
    fun completeTransitions(entries: Any?)
}
