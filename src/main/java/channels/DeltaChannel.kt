package channels

/** The wheel deltas' channel (kotlinx.coroutines), as app/compose/ComposeLambda.kt's last kind names it. */
typealias DeltaChannel = events.EventChannel
