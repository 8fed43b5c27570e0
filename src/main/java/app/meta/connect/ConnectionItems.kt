package app.meta.connect

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ClipboardManager
import app.data.ActionGate
import app.data.ScreenLoad
import app.data.SnackController
import app.json.jsonList
import app.json.jsonLong
import app.json.jsonString
import app.screen.AppContainer
import app.ui7.FacebookProfilesSection
import app.ui7.MetaAppSection
import app.ui7.RulesSection
import kotlinx.serialization.json.JsonObject
import me.ApiSuccess

/**
 * The Connections screen's cards: the user's Meta app ([data].second, api/facebook/app; the first
 * commit's [MetaAppSection]) and the Facebook profiles with their pending connect links
 * ([data].first, api/facebook/status).
 */
fun LazyListScope.connectionItems(
    data: Pair<JsonObject, JsonObject>,
    app: AppContainer,
    scope: SnackController,
    context: Context,
    clipboard: ClipboardManager,
    loader: ScreenLoad<*>,
    onEditApp: () -> Unit,
    onRemoveApp: () -> Unit,
    onDisconnect: (Pair<JsonObject, JsonObject>) -> Unit,
    onConnecting: () -> Unit,
) {
    val (status, metaApp) = data
    // The first commit's Meta app card; its buttons raise the flags that open the screen's dialogs.
    item("meta-app") {
        with(MetaAppSection(metaApp, h1.c1_2(OpenFlag(onEditApp)), h1.c1_2(OpenFlag(onRemoveApp)), clipboard, scope)) { Item() }
    }
    // The first commit's card: its Disconnect hands the profile with its preview to the screen's
    // dialog, its Connect raises the flag the screen reloads on; its syncs load the screen again.
    item("profiles") {
        val gateScope = rememberCoroutineScope()
        val gate = remember(loader) { ActionGate(gateScope) { loader.reload() } }
        @Suppress("UNCHECKED_CAST")
        val selection = remember { HandOff { onDisconnect(it as Pair<JsonObject, JsonObject>) } }
        val connecting = remember { HandOff { onConnecting() } }
        FacebookProfilesSection(status, scope, app, context, gate, selection, connecting, 1)(this)
    }
    // The first commit's card (app/ui7/RulesSection.kt) shows the links not used yet and not expired.
    val invites = jsonList(status, "invites").filterTo(ArrayList()) { invite ->
        jsonString(invite, "used_at") == null && jsonLong(invite, "expires_at") > System.currentTimeMillis()
    }
    if (invites.isNotEmpty()) {
        item("invites") {
            val gateScope = rememberCoroutineScope()
            val gate = remember(loader) { ActionGate(gateScope) { loader.reload() } }
            RulesSection(invites, scope, app, gate, 1).invoke(this, currentComposer, 0)
        }
    }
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
