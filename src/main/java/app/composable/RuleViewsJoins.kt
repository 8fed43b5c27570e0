package app.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's rememberComposableLambda as RuleViews calls it (p1.e_2.e). */
object ComposableLambdaFactory {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = p1.e_2.e(key, block, composer)
}
