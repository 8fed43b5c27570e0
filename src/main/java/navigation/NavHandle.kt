package navigation


/** navigation-compose's NavHost state: [controller] is its NavController. */
interface NavHandle {
    val controller: Controller

    /** The NavController as the NavHost reads it. */
    interface Controller {
        val lifecycleObserver: androidx.lifecycle.s_2
        var lifecycleOwner: androidx.lifecycle.u_2?

        fun graph(): DestinationGraph

        fun currentEntry(): Entry?
    }

    /** A back stack entry: its destination. */
    interface Entry {
        val destination: Destination
    }
}
