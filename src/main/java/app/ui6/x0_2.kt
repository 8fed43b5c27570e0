package app.ui6

/** SeekableTransitionState under the name LambdaDispatcher kind 28 gives it: the twin v.x0_2. */
typealias x0_2 = v.x0_2
