/*
 * Wraps a tab title as a two-argument lambda that shows it as a material3 Text through
 * composeWith.
 */
package app.data

import androidx.compose.material3.Text
import app.ui.composeWith

/** Composable lambda kind 12: a tab's text, Text(title). */
@Suppress("UNUSED_PARAMETER")
class r_2(kind: Int, private val title: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Text(title) }
        // The Function2 contract needs an Any? result, so Unit is returned.
        return Unit
    }
}
