package ye

import androidx.compose.material3.Text
import app.ui.composeWith

/**
 * App lazy-list item content (kind 1, app/dashboard/ActionLambda.kt kind 14's item): the entry of
 * the list [state] holds at the index [index] holds, as text.
 */
@Suppress("UNUSED_PARAMETER")
class e1_2(kind: Int, private val state: h1.c1_2<*>, private val index: h1.h1_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Text((state.value as? List<*>)?.getOrNull(index.intValue)?.toString() ?: "") }
        return Unit
    }
}
