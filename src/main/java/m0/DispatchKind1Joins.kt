package m0

/** Shrunk name of foundation's TextLayoutResultProxy, as DispatchLambda names it (n0_2 names it app.compose.e2_2). */
typealias e2_2 = app.compose.e2_2
