package p1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** [e_2.e] (rememberComposableLambda) under the name PagesSection3 calls. */
fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = e_2.e(key, block, composer)
