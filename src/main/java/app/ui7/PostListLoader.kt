/*
 * Acts as a function object that fills a `LazyListScope` from the first element of a pair. It
 * reads the element's "posts" array and emits one `PostRow` per entry. Every constructor field is
 * passed through unchanged to each row. A `PostListFooter` is appended when the post count reaches
 * `sortState.intValue`.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.MessageDispatch
import app.menu.arrayList
import app.screen.AppContainer

internal class PostListLoader(
    private val listState: r1.q_2<*>,
    private val label: String,
    private val selected: MutableState<Any?>,
    private val repository: AppContainer,
    private val actions: MessageDispatch,
    private val callbacks: ActionGate,
    private val screenTokens: MutableState<Any?>,
    private val rowState: MutableState<Any?>,
    private val filterState: Context,
    private val sortState: MutableIntState,
) : (LazyListScope, Pair<rg.w_2, Any?>) -> Unit {
    override fun invoke(content: LazyListScope, rows: Pair<rg.w_2, Any?>) {
        // Only the first component is destructured, and the second value of the pair is ignored.
        val (obj) = rows
        val number = obj.arrayList("posts")
        // Each row gets the whole list plus its own `index`, so it picks out its post itself.
        content.items(number.size) { index ->
            PostRow(
                number,
                listState,
                label,
                selected,
                repository,
                obj,
                actions,
                callbacks,
                screenTokens,
                rowState,
                filterState,
                index,
            )
        }
        // A full page was returned, so more posts may follow
        if (number.size >= sortState.intValue) {
            // With `sortState.intValue` of 20, a list of 20 or more posts shows the footer and 19
            // does not. The footer receives the same `MutableIntState` that sets this threshold.
            content.item {
                PostListFooter(sortState)
            }
        }
    }
}
