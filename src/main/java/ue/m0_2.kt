package ue

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.composeWith

/**
 * App composables shown only by their restart blocks (app/dashboard/ActionLambda.kt kind 9): [b]
 * the state's value as text, in the modifier given.
 */
object m0_2 {
    @JvmStatic
    fun b(state: h1.c1_2<*>, modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer) { Text(state.value?.toString() ?: "", modifier) }
    }
}
