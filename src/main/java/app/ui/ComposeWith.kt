package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs [content] in the composer that a decompiled caller holds as a plain argument: a compiled
 * composable lambda is a Function2 of the composer and its changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
}

/**
 * Invokes a composable content that takes a receiver, whatever its class: Kotlin's casts to a
 * function type take a ComposableLambda (p1.d_2, p1.e_2's lambdas) for a Function2.
 */
@Suppress("UNCHECKED_CAST")
fun invokeContent(content: Any, receiver: Any?, composer: Composer, changed: Int) {
    if (content is ComposableLambda) {
        content.invoke(receiver, composer, changed)
    } else {
        (content as (Any?, Composer, Int) -> Any?).invoke(receiver, composer, changed)
    }
}
