package eg

/** Shrunk name of kotlinx.coroutines' ProducerScope. */
typealias p_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
