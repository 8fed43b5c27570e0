package app.owner

/** A holder of a draw transform (DispatchingLambda kind 7): [target]. */
interface Owner {
    val target: Any?
}
