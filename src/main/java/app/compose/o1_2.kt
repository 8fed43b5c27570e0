package app.compose

/** Shrunk name of ComposeLambda (its kinds in the build: ComposeLambdaKinds.kt). */
typealias o1_2 = ComposeLambda
