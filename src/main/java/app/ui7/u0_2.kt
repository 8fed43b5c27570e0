package app.ui7

/** Shrunk name of ApiRequestContinuation2, built in its R8 form (container, argument, completion, kind). */
typealias u0_2 = ApiRequestContinuation2
