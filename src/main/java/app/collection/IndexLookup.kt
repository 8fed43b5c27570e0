package app.collection

/** A lookup by a node's spec (DispatchingLambda kind 20). */
interface IndexLookup {
    fun find(spec: Any?): Any?
}
