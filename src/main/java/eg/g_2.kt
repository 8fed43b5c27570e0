package eg

/** Shrunk name of kotlinx.coroutines' Channel as a receiver (MouseWheelScrollingLogic.busyReceive): the same join as [c_2]. */
typealias g_2 = c_2
