package app.slots

/** A store whose [state] and [pending] change together under [lock] (DispatchingLambda kind 18). */
interface SlotStore {
    val lock: Any
    var state: Int
    var pending: Any?
}
