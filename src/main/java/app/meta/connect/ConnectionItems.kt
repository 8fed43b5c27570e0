package app.meta.connect

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.ScreenLoad
import app.data.SnackController
import app.data.UiWidgets
import app.json.jsonBool
import app.json.jsonList
import app.json.jsonLong
import app.json.jsonString
import app.json.stringList
import app.screen.AppContainer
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
    val accounts = jsonList(status, "accounts")
    val configured = jsonBool(status, "configured")
    item("profiles") {
        UiWidgets.sectionCard("Facebook profiles", "Profiles whose Pages Quillbird can publish to.") {
            if (accounts.isEmpty()) UiWidgets.emptyState("No Facebook profile connected yet.")
            for (account in accounts) {
                val missing = account.stringList("missingRequired")
                val error = jsonString(account, "last_error")
                Text(jsonString(account, "fb_user_name") ?: "", style = MaterialTheme.typography.titleSmall)
                UiWidgets.NoteText(
                    UiWidgets.formatCount(jsonLong(account, "pages")) + " Pages \u00b7 publishing " +
                        UiWidgets.formatCount(jsonLong(account, "publishing")) + " \u00b7 synced " +
                        (UiWidgets.formatRelativeTime(account["last_synced_at"]) ?: "never") +
                        (if (error == null) "" else " \u00b7 $error") +
                        (if (missing.isEmpty()) "" else " \u00b7 missing: " + missing.joinToString()),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(
                        onClick = { scope.sendOnce("Pages synced", { app.syncProfile(account) }) { loader.reload() } },
                        enabled = !scope.isSending(),
                    ) { Text("Sync Pages") }
                    TextButton(
                        onClick = {
                            scope.sendOnce(null, { app.previewDisconnect(account) }) { stats ->
                                onDisconnect(account to (stats as? JsonObject ?: JsonObject(emptyMap())))
                            }
                        },
                        enabled = !scope.isSending(),
                    ) { Text("Disconnect") }
                }
            }
            // Connecting needs the Meta app: without it the button stays disabled.
            Button(
                onClick = {
                    scope.sendOnce(null, { app.inviteSelf() }) { reply ->
                        val url = jsonString(reply as? JsonObject, "url")
                        if (url != null) {
                            onConnecting()
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                },
                enabled = !scope.isSending() && configured,
            ) { Text("Connect a Facebook profile") }
            UiWidgets.NoteText(
                if (configured) "A secure page opens in your browser. Log in to the Facebook profile you want to add, allow everything, then come back to the app \u2013 your Pages appear here."
                else "Add your Meta app first.",
            )
            if (accounts.isNotEmpty()) {
                TextButton(
                    onClick = { scope.sendOnce("Pages synced", { app.syncProfile(null) }) { loader.reload() } },
                    enabled = !scope.isSending(),
                ) { Text("Sync all profiles") }
            }
        }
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

/** A dialog flag whose raising runs [open] (the screen keeps the dialog's own state). */
private class OpenFlag(private val open: () -> Unit) : MutableState<Boolean> {
    override var value: Boolean
        get() = false
        set(raised) { if (raised) open() }
    override fun component1() = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}
