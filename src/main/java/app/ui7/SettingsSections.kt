package app.ui7

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.Load
import app.data.SnackController
import app.data.UiWidgets
import app.i18n.Localizer
import app.json.errorMessage
import app.json.jsonBool
import app.json.jsonString
import app.json.obj
import app.push.PushNotifications
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.update2.DownloadStatus
import app.update2.Downloading
import app.update2.Info
import app.update2.Ready
import app.data.UiActionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.data.ScreenSectionContent
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import me.ApiSuccess
import util.findActivity

/* The Settings, About, notification-permission, lock and update pieces that SettingsScreens draws. */

/** This phone's push categories (api/me/push-prefs): {prefs: {key: on}, labels: {key: label}, keys}. */
internal suspend fun loadPushSettings(model: AppContainer): JsonObject {
    val result = model.apiCaller.getWithCache("api/me/push-prefs")
    if (result is ApiSuccess) return result.data
    throw IllegalStateException(result.errorMessage())
}

/**
 * Light, dark or follow the phone: the picker of app/data/ScreenSectionContent.kt case 3;
 * a choice is kept in the settings store (UiActionLambda kind 10, SuspendTask kind 22).
 */
@Composable
internal fun ColumnScope.ThemeOptions(scope: CoroutineScope, model: AppContainer, theme: State<String>) =
    ScreenSectionContent(cg.b0_2.wrap(scope), model, theme, 3).invoke(this, h1.t_2.wrap(currentComposer), 0)

/** The app's language, with the button that opens the picker. */
@Composable
internal fun LanguageRow(context: Context, onPick: () -> Unit) {
    val code = languageOverride(context)
    val name = Localizer.supportedLocales.firstOrNull { it.first == code }?.second ?: "Follow phone"
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        TextButton(onClick = onPick) { app.ui.invokeContent(StyleTokens.headlineStyle, this, currentComposer, 0) }
    }
}

/** "Follow phone" (the phone's [deviceLanguage]) and the 13 languages; a pick applies at once. */
@Composable
internal fun LanguageList(deviceLanguage: String, context: Context, onPicked: () -> Unit) {
    val current = languageOverride(context)
    val phone = Localizer.supportedLocales.firstOrNull { it.first == deviceLanguage }?.second ?: "English"
    Column {
        (listOf("" to "Follow phone ($phone)") + Localizer.supportedLocales).forEach { (code, label) ->
            Row(
                Modifier.fillMaxWidth().clickable { applyLanguage(context, code); onPicked() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = current == code, onClick = { applyLanguage(context, code); onPicked() })
                Text(label)
            }
        }
    }
}

/** The saved language override; empty when the app follows the phone. */
private fun languageOverride(context: Context): String =
    context.getSharedPreferences("torveren_lang", Context.MODE_PRIVATE).getString("override", "") ?: ""

/**
 * The Privacy card's body: push notifications on this phone, then the privacy card.
 * Push: the button that asks for the permission while the phone does not allow notifications, then
 * the push card (app/ui7/SharingScreens.kt variant 0) over [privacyData]
 * (api/me/push-prefs: {prefs: {key: on}, labels, keys}): the phone's notification settings while
 * they are off, and one switch per category, saved by AccountActionCallback kind 2 ({key: on}),
 * after which its gate loads [privacyData] again. Privacy (SharingScreens variant 1): location
 * sharing over api/app/location (the stored place; off clears it, on asks for the location and opts
 * in), "Send crash reports" and the privacy policy, opened through [go].
 */
@Composable
internal fun ColumnScope.DownloadData(
    snack: SnackController,
    model: AppContainer,
    privacyData: Load<JsonObject>,
    go: (String?) -> Unit,
    pushToken: State<String?>,
    onAskPermission: () -> Unit,
    pushEnabled: State<Boolean>,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val scope = rememberCoroutineScope()
    Text("Push notifications", style = MaterialTheme.typography.titleSmall)
    if (!pushEnabled.value) Button(onClick = onAskPermission) { Text("Turn on notifications") }
    if (pushToken.value == null) UiWidgets.NoteText("This phone is not registered for push yet; the switches apply once it is.")
    val data = privacyData.data
    when {
        data != null -> {
            val pushGate = remember(privacyData) { ActionGate(scope) { privacyData.reload() } }
            val prefs = data.obj("prefs") ?: JsonObject(emptyMap())
            val keys = (data["keys"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: prefs.keys.toList()
            SharingScreens(model, context, ArrayList(keys), data.obj("labels") ?: JsonObject(emptyMap()), prefs, snack, pushGate)
                .invoke(this, h1.t_2.wrap(currentComposer), 0)
        }
        privacyData.error != null -> {
            UiWidgets.NoteText(privacyData.error ?: "")
            TextButton(onClick = { privacyData.reload() }) { Text("Try again") }
        }
        else -> LinearProgressIndicator(Modifier.fillMaxWidth())
    }
    val locationGate = remember { ActionGate(scope) { ApiCallCoroutine(model, 11).invoke() } }
    LaunchedEffect(locationGate) { locationGate.updateEnabled(false) }
    val locationPrompt = remember { h1.c1_2(mutableStateOf<Any?>(false)) }
    val store = model.settingsStore
    SharingScreens(
        snack, model, locationGate, go, h1.k1_2(store.optIn), locationPrompt, h1.k1_2(store.crashReportingEnabled),
    ).invoke(this, h1.t_2.wrap(currentComposer), 0)
    if (locationPrompt.value == true) LocationPrompt(snack, model, locationGate) { locationPrompt.value = false }
}

/**
 * The location switch turned on: the phone's location permission is asked for; once granted the
 * account opts in ("Thanks – location sharing is on", api/app/location/optin through
 * ApiCallCoroutine 12), else it stays off, as app/compose/DispatchLambda.kt kind 15 answers the
 * location prompt. The privacy card then loads again.
 */
@Composable
private fun LocationPrompt(snack: SnackController, model: AppContainer, gate: ActionGate, onDone: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        if (grants.values.any { it }) {
            snack.sendOnce("Thanks \u2013 location sharing is on", ApiCallCoroutine(model, null, 12)) { gate.updateEnabled(false) }
        } else {
            snack.showSnack("Location stays off. You can turn it on later in Settings.")
        }
        onDone()
    }
    LaunchedEffect(Unit) {
        launcher.launch(arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION))
    }
}

/** The About card's body: what the About screen offers. */
@Composable
internal fun AboutContent(go: (String?) -> Unit) {
    UiWidgets.NoteText("Updates, what's new, rating and sharing the app, and contact.")
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { go("help") }) { Text("Help") }
        TextButton(onClick = { go("legal?path=/privacy") }) { Text("Privacy") }
        TextButton(onClick = { go("legal?path=/terms") }) { Text("Terms") }
    }
}

/** The permission prompt answered: the phone's push state is read again, then [onDone] closes the sheet. */
internal fun onNotificationPermission(granted: Boolean, snack: SnackController, onDone: () -> Unit, model: AppContainer) {
    model.prefs.refreshPushEnabled()
    if (granted) PushNotifications.initialize(model.app)
    snack.showSnack(if (granted) "Notifications are on" else "Notifications stay off")
    onDone()
}

/** "Not now" on the notification prompt. */
@Composable
internal fun DismissPromptButton(model: AppContainer, onDone: () -> Unit) {
    TextButton(onClick = {
        model.prefs.refreshPushEnabled()
        onDone()
    }) { app.ui.invokeContent(StyleTokens.subtitleStyle, this, currentComposer, 0) }
}

/**
 * Asks for the biometric or the device credential: ActionRunner kind 13;
 * [onUnlock] runs once the user passes, a failure's message goes to [error].
 */
@Suppress("UNCHECKED_CAST")
internal fun requestUnlock(context: Context, onUnlock: () -> Unit, error: MutableState<String?>) {
    app.action.ActionRunner(h1.c1_2(error as MutableState<Any?>), context, onUnlock, 13).invoke()
}

/**
 * The lock screen's body, drawn by app/screen/ScreenLambda.kt kind 7 (the logo,
 * the lock, the title, "Unlock" through ClickHandler 13, and the last error).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LockScreenContent(context: Context, onUnlock: () -> Unit, error: MutableState<String?>) {
    (app.screen.ScreenLambda(context, onUnlock, h1.c1_2(error), 7) as (Any?, Any?) -> Any?)(h1.t_2.wrap(currentComposer), 0)
}

/**
 * Closing the update prompt: an offer that is not [mandatory] goes away unless its download is
 * running (AppLockAction kind 0, which reads the download's state at the time of the tap).
 */
internal fun dismissUpdate(mandatory: Boolean, model: AppContainer, progress: State<DownloadStatus?>) {
    AppLockAction(mandatory, model, h1.c1_2(mutableStateOf<Any?>(progress.value))).invoke()
}

/**
 * "Update on Google Play" opens the update's page; without one, "Update" downloads the APK
 * (UpdateAction kind 1), and once it is downloaded "Install" hands it to Android
 * (app/data/UiActionTask.kt kind 8, which raises [busy] when installs are not allowed).
 */
@Composable
internal fun UpdateConfirmButton(model: AppContainer, context: Context, progress: State<DownloadStatus?>, info: Info, busy: MutableState<Boolean>) {
    val page = info.pageUrl?.takeIf { it.startsWith("https://") }
    if (page == null && progress.value is Ready) {
        @Suppress("UNCHECKED_CAST")
        TextButton(remember(progress, context, model) { UiActionTask(progress, context, model, h1.c1_2(busy as MutableState<Any?>), 8) }) { app.ui.invokeContent(StyleTokens.menuStyle, this, currentComposer, 0) }
        return
    }
    TextButton(
        onClick = {
            if (page == null) {
                UpdateAction(model, info, 1).invoke()
            } else {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No app on this phone can open the update page", Toast.LENGTH_LONG).show()
                }
            }
        },
        enabled = progress.value !is Downloading,
    ) { Text(if (page != null) "Update on Google Play" else "Update") }
}

/** "Later" (asks again in a day) and "Skip this version"; a mandatory update offers neither. */
@Composable
internal fun UpdateDismissButton(progress: State<DownloadStatus?>, model: AppContainer, info: Info, mandatory: Boolean) {
    if (mandatory) return
    val prefs = model.settingsStore.prefs
    Row {
        TextButton(onClick = { UpdateAction(model, info, 2).invoke() }) { Text("Skip") }
        TextButton(onClick = {
            prefs.edit().putLong("upd_later", System.currentTimeMillis() + 24 * 60 * 60 * 1000L).apply()
            dismissUpdate(false, model, progress)
        }) { app.ui.invokeContent(StyleTokens.tabStyle, this, currentComposer, 0) }
    }
}

/**
 * The update's version, notes and size, the download's progress or failure, and the "Install unknown
 * apps" note while [busy]: drawn by app/screen/ScreenLambda.kt kind 8.
 */
@Composable
internal fun UpdateDetails(info: Info, progress: State<DownloadStatus?>, busy: MutableState<Boolean>) {
    (app.screen.ScreenLambda(info, progress, h1.c1_2(busy), 8) as (Any?, Any?) -> Any?)(h1.t_2.wrap(currentComposer), 0)
}

/**
 * drawPromoCard's watcher, started when the About screen opens. The check itself runs from the Updates
 * card's button (UpdateSection's UpdateCheck, which sets [checking] and [upToDate]), so the watcher
 * itself does nothing.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun watchUploadStatus(
    status: State<Info?>,
    scope: CoroutineScope,
    checking: MutableState<Boolean>,
    model: AppContainer,
    snack: SnackController,
    upToDate: MutableState<Boolean>,
) {
}

/**
 * The About screen's items: the About card (ScreenContents 25), its Updates card (UpdateSection 1),
 * What's new (ScreenContents 22), then the "Spread the word" card (rate, share, contact).
 */
internal fun LazyListScope.promoItems(
    model: AppContainer,
    scope: CoroutineScope,
    snack: SnackController,
    status: State<Info?>,
    checking: MutableState<Boolean>,
    announced: MutableState<Boolean>,
    context: Context,
    go: (String?) -> Unit,
) {
    item { StyleTokens.errorStyle.b(this, currentComposer, 0) }
    item { UpdateSection(model, cg.b0_2.wrap(scope), snack, status, h1.c1_2(checking), h1.c1_2(announced), 1).invoke(this, h1.t_2.wrap(currentComposer), 0) }
    item { StyleTokens.emphasisStyle.b(this, currentComposer, 0) }
    item { FeedbackSectionLambda(context, model, rf.c_2.wrap(go), 1).b(this, h1.t_2.wrap(currentComposer), 0) }
}
