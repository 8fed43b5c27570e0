/*
 * Renders one element of items as a lazy-list row, wrapped in a section container whose body is a
 * PostSectionContent2 built from the stored dependencies. The two public constructors take the
 * same values in a different parameter order and fix mode to 1 or 0. When the item is composed,
 * mode decides which PostSectionContent2 constructor receives the arguments, so each public
 * constructor is paired with one argument order.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.screen.AppContainer
import h1.c1_2
import rg.w_2
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets

/**
 * Lazy-list item that shows one entry of [items] inside a section container.
 */
class ItemListContent private constructor(
    private val mode: Int,
    private val items: ArrayList<w_2>,
    private val api: AppContainer,
    private val snackbarHost: SnackController,
    private val callbacks: ActionGate,
    private val state: c1_2<*>,
    private val context: Context
) {
    /**
     * Fixes mode to 1, so invoke builds PostSectionContent2 with api before snackbarHost.
     */
    constructor(
        items: ArrayList<w_2>,
        api: AppContainer,
        snackbarHost: SnackController,
        callbacks: ActionGate,
        state: c1_2<*>,
        context: Context
    ) : this(1, items, api, snackbarHost, callbacks, state, context)

    /**
     * Fixes mode to 0, so invoke uses the overload taking snackbarHost before api and context
     * before state.
     */
    constructor(
        items: ArrayList<w_2>,
        snackbarHost: SnackController,
        api: AppContainer,
        callbacks: ActionGate,
        context: Context,
        state: c1_2<*>
    ) : this(0, items, api, snackbarHost, callbacks, state, context)

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within items; an out-of-range index throws from ArrayList.get.
        val item = items[index]
        if (mode != 0) {
            UiWidgets.sectionContainer(null, null, null, null, PostSectionContent2(item, api, snackbarHost, callbacks, state, context))
        } else {
            UiWidgets.sectionContainer(null, null, null, null, PostSectionContent2(item, snackbarHost, api, callbacks, context, state))
        }
    }
}
