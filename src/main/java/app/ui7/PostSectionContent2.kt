package app.ui7

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.screen.AppContainer
import app.ui.composeWith
import json.stringOrNull
import rg.w_2

/**
 * ItemListContent's card body, for its two calls (the same values in two orders, one per mode).
 * Nothing builds ItemListContent, so which records it lists and what their actions send is open;
 * the body shows the post's message, status and error only.
 */
@Suppress("UNUSED_PARAMETER")
class PostSectionContent2 private constructor(private val item: w_2, private val mode: Int) :
    Function3<Any?, Composer, Int, Unit> {
    constructor(item: w_2, api: AppContainer, snackbarHost: SnackController, callbacks: ActionGate, state: h1.c1_2<*>, context: Context) : this(item, 1)

    constructor(item: w_2, snackbarHost: SnackController, api: AppContainer, callbacks: ActionGate, context: Context, state: h1.c1_2<*>) : this(item, 0)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Text(stringOrNull(item, "message") ?: "")
        stringOrNull(item, "status")?.let { UiWidgets.statusChip(it, it) }
        stringOrNull(item, "error")?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
