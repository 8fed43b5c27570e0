/*
 * Runs LazyColumn through composeWith on a composer the caller hands over, for callers that pass
 * every argument, with nulls for the ones they leave out.
 */
package app.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.ui.composeWith

/** Compose's lazy lists for decompiled composables, which hand over their composer. */
object LazyLists {
    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, ...,
     * reverseLayout, ..., content); a null argument takes LazyColumn's own default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, unused: Any?, reverseLayout: Boolean, unused2: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        // A null argument gets a fixed fallback: the empty Modifier, a LazyListState remembered at
        // this call site, zero padding, Arrangement.Top and Alignment.Start, so five nulls give a
        // plain top-start list whose scroll position lasts while the call stays composed. The
        // content cast is unchecked, so content must take a LazyListScope as its one argument.
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
