@file:JvmName("RememberComposableLambdaJoin")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * rememberComposableLambda(key, tracked = true, block) as decompiled Kotlin callers call it, with
 * the composer passed and tracked dropped: hands on to p1.e_2.e.
 */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = p1.e_2.e(key, block, composer)

/** rememberComposableLambda(key, tracked, block) with the composer passed: hands on to p1.e_2.e. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda = p1.e_2.e(key, block, composer)
