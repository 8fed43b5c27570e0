package lambdas

/** rememberComposableLambda as app/ui5/StatusCard.kt calls it: [remembered] is p1.e_2.e. */
object ComposableLambdas {
    @JvmStatic
    fun remembered(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = p1.e_2.e(key, block, composer)
}
