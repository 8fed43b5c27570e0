package composables

/** Compose's ComposableLambdaImpl, built as (key, block, tracked): p1.d_2. */
typealias ComposableLambda = p1.d_2
