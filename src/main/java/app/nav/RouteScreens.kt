package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.data.SnackController
import app.data.UiWidgets
import app.ui7.LoadListHandler
import app.ui7.ScheduleListContent
import app.data.ActionGate
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import h1.c1_2
import h1.t_2
import app.ui.social.SocialLambda
import app.dispatch.AccountSupportContent
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui7.LazyColumnContent
import androidx.compose.ui.platform.LocalContext
import app.ui.invokeContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import ui.actionGate
import ui.currentSnack

/*
 * The screens of the routes whose parts are sections only: each lays those sections
 * out and loads their data.
 */

/**
 * Support (route "support"): SettingsItemContent's "Contact support" card (through LoadListHandler
 * kind 0), whose New request (ResetStateLambda 25) opens the request form, then the user's requests
 * (api/support/tickets, ApiCallCoroutine kind 9) through ScheduleListContent: their totals (mode 1),
 * then each request as NavListItemContent's row (kind 2), a ConversationSectionContent card. Tapping
 * a request opens its messages and Reply (SelectNotificationAction), and marks support's new
 * messages of an unread one read (api/support/read).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SupportScreen(container: AppContainer) {
    val snack = currentSnack()
    val tickets = actionGate { ApiCallCoroutine(container, 9).invoke() as ApiResult<JsonObject> }
    val opened = remember { c1_2(mutableStateOf<Any?>("")) }
    val newRequest = remember { mutableStateOf<Any?>(false) }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LoadListHandler(newRequest, 0).invoke(this, JsonObject(emptyMap()))
        if (newRequest.value == true) {
            item { NewRequestForm(container, snack, newRequest, tickets.gate) }
        }
        val error = tickets.error
        if (error != null) {
            item {
                UiWidgets.warningBanner(error)
                TextButton(onClick = { tickets.reload() }) { Text("Retry") }
            }
        }
        val data = tickets.data.value
        val list = (data?.get("tickets") as? JsonArray).orEmpty()
        when {
            data == null -> if (error == null) item { UiWidgets.loadingIndicator() }
            list.isEmpty() -> item { UiWidgets.emptyState("") }
            else -> {
                ScheduleListContent(snack, container, tickets.gate, opened).invoke(f0.i_2.wrap(this), data)
                ScheduleListContent(snack, container, opened, tickets.gate).invoke(f0.i_2.wrap(this), data)
            }
        }
    }
}

/**
 * A new support request: subject, message, how support reaches the user (WhatsApp or Telegram) and
 * that contact, the fields of app/ui/social/SocialLambda.kt kind 6. Send is ScreenContent2 kind 1 over SubmitActions kind 3 (submitSupportTicket: api/support/tickets,
 * at most 5 a day); once sent the form closes ([shown]) and [gate] loads the requests again.
 */
@Composable
private fun NewRequestForm(container: AppContainer, snack: SnackController, shown: MutableState<Any?>, gate: ActionGate) {
    val subject = remember { c1_2(mutableStateOf("")) }
    val message = remember { c1_2(mutableStateOf("")) }
    val method = remember { c1_2(mutableStateOf("whatsapp")) }
    val contact = remember { c1_2(mutableStateOf("")) }
    UiWidgets.SectionCard("New request") {
        SocialLambda(message as Any?, subject as Any?, method as Any?, contact as Any?, 6).invoke(t_2.wrap(currentComposer), 0)
        Row {
            ScreenContent2(subject, message, method, contact, c1_2(shown), container, gate, snack).invoke(h1.t_2.wrap(currentComposer), 0)
            app.data.ChipStyle(app.functions.Function0 { shown.value = false }, 4).invoke(t_2.wrap(currentComposer), 0)
        }
    }
}

/**
 * A page of the website (route "legal?path="): the page's HTML from the API host ([path], e.g.
 * /privacy), laid out by LazyColumnContent: the error (with the page opened on
 * the website), the loading item, or the page shown by HtmlTextBinder, whose links open on the site.
 */
@Composable
fun LegalScreen(container: AppContainer, path: String) {
    val html = remember(path) { mutableStateOf<String?>(null) }
    val error = remember(path) { mutableStateOf<String?>(null) }
    LaunchedEffect(path) {
        val page = withContext(Dispatchers.IO) { container.apiCaller.fetchBytes(path) }
        if (page.isSuccessful) html.value = String(page.body) else error.value = page.message
    }
    val content = LazyColumnContent(
        error, LocalContext.current, container, path, html,
        MaterialTheme.colorScheme.onSurface.toArgb(), MaterialTheme.colorScheme.primary.toArgb(),
    )
    LazyColumn(contentPadding = PaddingValues(16.dp)) { content(this) }
}

/**
 * Help (route "help"): AccountSupportContent's User Guide card (opens "guide"), its "Still stuck?"
 * card (opens "support") and its Legal card (privacy, terms and data deletion as "legal?path=").
 * [go] opens a route; without one the route goes through DeepLinks.routeFlow, which the signed-in
 * shell follows.
 */
@Composable
fun HelpScreen(container: AppContainer, go: (String) -> Unit = { DeepLinks.routeFlow.value = RouteDestination(it) }) {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (variant in listOf(3, 4, 6)) {
            item(variant) { invokeContent(AccountSupportContent(variant, go), this, currentComposer, 0) }
        }
    }
}
