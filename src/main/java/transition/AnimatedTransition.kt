package transition

/** animation-core's Transition: its child transitions and animations. */
interface AnimatedTransition {
    val children: MutableList<Any?>

    fun removeAnimation(animation: TransitionAnimation)

    /** Runs the transition's animations; [TransitionJob] launches it. */
    suspend fun animate()
}
