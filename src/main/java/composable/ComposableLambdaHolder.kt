package composable

/** A composable lambda under its key, as ComposableLambdaImpl holds it. */
class ComposableLambdaHolder(val key: Int, val block: Any?, val tracked: Boolean)
