package app.state

/** A function of no arguments giving a value (DispatchingLambda kind 2). */
typealias Supplier = () -> Any?
