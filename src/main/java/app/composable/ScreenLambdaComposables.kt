package app.composable

/** A composable content block invoked as (composer, changed). */
typealias ComposableContent = Function2<Any?, Any?, Any?>

/** Compose's rememberComposableLambda (p1.e_2.e), as app/screen/ScreenLambda.kt calls it. */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = p1.e_2.e(key, block, composer)
}
