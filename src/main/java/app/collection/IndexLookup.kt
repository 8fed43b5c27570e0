package app.collection

/** A lookup by a node's spec (DispatchingLambda kind 20), written from its one call. */
interface IndexLookup {
    fun find(spec: Any?): Any?
}
