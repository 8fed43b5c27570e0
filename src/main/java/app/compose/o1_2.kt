package app.compose

/** Shrunk name of ComposeLambda. */
typealias o1_2 = ComposeLambda
