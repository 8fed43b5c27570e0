package app.meta.connect

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import app.ui7.LoadListContent2
import kotlinx.serialization.json.JsonObject

/**
 * The Connections screen's cards: app/ui7/LoadListContent2.kt kind 0 over the
 * user's Meta app ([data].second, api/facebook/app; MetaAppSection) and the
 * Facebook profiles with their pending connect links ([data].first, api/facebook/status). The
 * cards' flags and hand-offs open the screen's dialogs; [gate] loads the screen again.
 */
fun LazyListScope.connectionItems(
    data: Pair<JsonObject, JsonObject?>,
    app: AppContainer,
    scope: SnackController,
    context: Context,
    clipboard: ClipboardManager,
    gate: ActionGate,
    onEditApp: () -> Unit,
    onRemoveApp: () -> Unit,
    onDisconnect: (Pair<JsonObject, JsonObject>) -> Unit,
    onConnecting: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    LoadListContent2(
        h1.c1_2(OpenFlag(onEditApp)), h1.c1_2(OpenFlag(onRemoveApp)), clipboard, scope, app, context, gate,
        h1.c1_2(HandOff { onDisconnect(it as Pair<JsonObject, JsonObject>) }), h1.c1_2(HandOff { onConnecting() }),
    ).invoke(f0.i_2.wrap(this), data)
}

/** A state whose setting hands the value to [take] (the screen keeps its own state). */
private class HandOff(private val take: (Any?) -> Unit) : MutableState<Any?> {
    override var value: Any?
        get() = null
        set(given) { take(given) }
    override fun component1() = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** A dialog flag whose raising runs [open] (the screen keeps the dialog's own state). */
private class OpenFlag(private val open: () -> Unit) : MutableState<Boolean> {
    override var value: Boolean
        get() = false
        set(raised) { if (raised) open() }
    override fun component1() = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}
