package lambdas

/** rememberComposableLambda(key, tracked = true, block) as decompiled callers call it (p1.e_2.e). */
fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = p1.e_2.e(key, block, composer)
