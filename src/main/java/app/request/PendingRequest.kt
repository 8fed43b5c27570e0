package app.request

/** A request waiting on [continuation], cleared once resumed (DispatchingLambda kind 10). */
interface PendingRequest {
    var continuation: cg.l_2?
}
