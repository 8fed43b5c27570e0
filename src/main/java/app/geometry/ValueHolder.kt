package app.geometry

/** A packed value (DispatchingLambda kind 3). */
interface ValueHolder {
    val packedValue: Long
}
