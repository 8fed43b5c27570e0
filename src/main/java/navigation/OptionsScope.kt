package navigation

/** Navigation's NavOptionsBuilder: its animations and pop-up target. */
interface OptionsScope {
    val animations: Animations
    var popUpToId: Int
    var inclusive: Boolean
    var saveState: Boolean

    /** AnimBuilder: enter and exit animation resources, 0 for none. */
    interface Animations {
        var enter: Int
        var exit: Int
    }
}
