package events

/** The wheel deltas' channel (kotlinx.coroutines). */
typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
