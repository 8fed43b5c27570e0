package transition

/** animation-core's Transition as its child registration reads it. */
interface TransitionHost {
    val transitions: Registry
    val running: Flag

    /** The child transitions. */
    interface Registry {
        fun register(child: ChildTransition)
        fun unregister(child: ChildTransition)
    }

    /** A boolean state set through its setter. */
    interface Flag {
        fun setValue(value: Boolean)
    }
}
