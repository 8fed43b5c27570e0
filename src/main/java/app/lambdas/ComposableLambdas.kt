/*
 * A static rememberComposableLambda that passes key, block and composer to p1.e_2.e.
 */
package app.lambdas

object ComposableLambdas {
    /** rememberComposableLambda (p1.e_2.e) */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = p1.e_2.e(key, block, composer)
}
