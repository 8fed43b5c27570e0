/*
 * Composable screens for settings, a promo list, a notification-permission prompt, the app lock
 * and update offers, plus a helper that switches the app language. drawSettings keeps two local
 * flags that show the language picker and the push sheet. Closing the sheet also reloads the
 * push-settings loader. drawPromoCard, drawSettings and drawUpdateDialog collect AppContainer
 * flows and pass the resulting state holders on to helper composables.
 */
package app.ui7

import android.Manifest
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.screen.AppContainer
import app.i18n.Localizer
import ui.rememberLoader
import ui.rememberScopeWithTheme
import ui.sectionCard
import util.findActivity

/**
 * Release notes as plain strings. Entries with a version prefix come first, newest version first,
 * followed by entries without a prefix.
 */
val whatsNew = listOf(
    "1.2.3: \"Remove Page\" for Pages that no connected Facebook profile can reach any more – on the Pages list, the Page workspace, Needs Attention and the dashboard. Pending posts are cancelled and their reserved tokens come back.",
    "1.2.3: Settings → Push notifications now works with the live server: choose which notifications reach this phone.",
    "1.2.2: real profile photos of your Facebook Pages and profiles everywhere (Pages, Publishing, Calendar, pickers, Connections, Ranking and your account).",
    "1.2.2: push notifications for every important event (Page needs attention, post failed or published, batch finished, tokens, support replies, announcements, new sign-in), with switches in Settings.",
    "1.2.2: notifications that arrive while your phone is offline are delivered when it is back online, and the app shows what you missed.",
    "1.2.1: theme changes apply instantly and keep you on the same screen; clearer status bar and titles in the light and dark themes.",
    "1.2.1: smoother screen changes and faster sign-in.",
    "1.2.1: Cloud Schedule shows published files as \"Published · removed from storage\", like the website.",
    "Watch your Cloud videos inside the app.",
    "Month calendar of your queue, batch details and niche run history.",
    "Share videos and photos from any app straight to Quillbird.",
    "App lock with fingerprint, face or screen lock.",
    "Date and time pickers everywhere you choose a time.",
    "Notifications open the exact post or Page.",
    "quillbird.example links open in the app.",
    "Works offline with your last saved dashboard, Pages and queue.",
    "Home-screen widget with your tokens and today's posts.",
    "Forgot password, Google account linking and passkeys in the app.",
    "Quillbird in your language: the app follows your phone (Urdu, Arabic, Hindi and 9 more).",
    "Light theme by default – choose Dark or Follow phone in Settings.",
    "In-app updates: download the new version with one tap."
)

/**
 * The same refFlag and promoApplied holders are passed to both watchUploadStatus and promoItems,
 * so both work on the same state objects.
 */
@Composable
internal fun drawPromoCard(model: AppContainer, go: (String?) -> Unit) {
    val context = LocalContext.current
    val snack = rememberScopeWithTheme()
    val status = model.uploadWorker.latestInfoView.collectAsState()
    val refFlag = remember { mutableStateOf(false) }
    val promoApplied = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Because the key is Unit, the watcher starts once when the card enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        watchUploadStatus(status, scope, refFlag, model, snack, promoApplied)
    }

    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        promoItems(model, scope, snack, status, refFlag, promoApplied, context, go)
    }
}

/**
 * The dialog flags are kept with remember, so they survive recomposition but are reset when the
 * screen leaves composition.
 */
@Composable
internal fun drawSettings(model: AppContainer, go: (String?) -> Unit) {
    val context = LocalContext.current
    val snack = rememberScopeWithTheme()
    val scope = rememberCoroutineScope()

    // Until the store emits, the theme reads "light".
    val theme = model.settingsStore.theme.collectAsState(initial = "light")
    var showLanguagePicker by remember { mutableStateOf(false) }
    var showSheet by remember { mutableStateOf(false) }

    val prefs = model.prefs
    val appLock = prefs.appLock
    val pushToken = prefs.pushToken
    val pushEnabled = prefs.pushEnabled
    // Reloaded whenever the push token changes.
    val privacyData = rememberLoader(pushToken.value) { loadPushSettings(model) }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        sectionCard("Appearance") {
            ThemeOptions(scope, model, theme)
        }

        sectionCard(
            "App language",
            "Quillbird follows your phone's language when it is available, otherwise English."
        ) {
            LanguageRow(context) { showLanguagePicker = true }
        }

        sectionCard("Security") {
            // The app-lock switch (ScreenContentLambda kind 4).
            app.ui.invokeContent(app.compose.ScreenContentLambda(context, model, snack, h1.c1_2(appLock), 4), this, h1.t_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }

        sectionCard("Privacy") {
            // DownloadData receives the lambda that sets showSheet, which composes drawSheet
            // further down.
            DownloadData(snack, model, privacyData, go, pushToken, { showSheet = true }, pushEnabled)
        }

        sectionCard(
            "About Quillbird",
            "Version 1.2.3 (6)",
            onClick = { go("about") }
        ) {
            AboutContent(go)
        }
    }

    // The picker is composed outside the Column only while the flag is set. Both the dismiss
    // request and Close clear the flag.
    if (showLanguagePicker) {
        // The phone's language is read again on each recomposition while the picker is open.
        val locale = Localizer.deviceLanguage(context)
        AlertDialog(
            onDismissRequest = { showLanguagePicker = false },
            confirmButton = {
                TextButton(onClick = { showLanguagePicker = false }) {
                    Text("Close")
                }
            },
            title = { Text("App language") },
            text = {
                LanguageList(locale, context) { showLanguagePicker = false }
            }
        )
    }

    // onDone reloads privacyData, so the Privacy card is fetched again even when the push token
    // key has not changed.
    if (showSheet) {
        drawSheet(model, onDone = {
            showSheet = false
            privacyData.reload()
        })
    }
}

/**
 * onDismissRequest calls onDone directly. DismissPromptButton and the permission callback are
 * given onDone as well.
 */
@Composable
internal fun drawSheet(model: AppContainer, onDone: () -> Unit) {
    val snack = rememberScopeWithTheme()
    // The launcher is registered during composition so that Allow can launch it. The granted flag
    // is passed to onNotificationPermission.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onNotificationPermission(granted, snack, onDone, model)
    }
    AlertDialog(
        onDismissRequest = onDone,
        confirmButton = {
            TextButton(onClick = { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }) {
                Text("Allow")
            }
        },
        dismissButton = { DismissPromptButton(model, onDone) },
        icon = { Icon(Icons.Outlined.Notifications, contentDescription = null) },
        title = { Text("Push notifications") },
        text = { Text("Allow notifications on this phone.") }
    )
}

/**
 * Full-screen lock that starts an unlock request once when it enters composition. requestUnlock
 * and LockScreenContent share the same error state.
 */
@Composable
internal fun drawLockScreen(onUnlock: () -> Unit) {
    val context = LocalContext.current
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        requestUnlock(context, onUnlock, error)
    }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        LockScreenContent(context, onUnlock, error)
    }
}

/**
 * The progress and busy holders are shared by the buttons and the details, so all of them draw
 * from the same state.
 */
@Composable
internal fun drawUpdateDialog(model: AppContainer) {
    val updater = model.uploadWorker
    val context = LocalContext.current
    val available = updater.checkResultView.collectAsState()
    val progress = updater.progress.collectAsState()
    val busy = remember { mutableStateOf(false) }
    // While the check result is null, the function returns early and no dialog is composed.
    val value = available.value ?: return
    // A forced update changes the title and is passed to both dismissal paths.
    val mandatory = value.isForced()
    AlertDialog(
        onDismissRequest = { dismissUpdate(mandatory, model, progress) },
        confirmButton = { UpdateConfirmButton(model, context, progress, value, busy) },
        dismissButton = { UpdateDismissButton(progress, model, value, mandatory) },
        title = { Text(if (mandatory) "Update required" else "Update available") },
        text = { UpdateDetails(value, progress, busy) }
    )
}

/**
 * Applies tag: a supported code is used as is, while an unsupported one becomes an empty tag,
 * which sets an empty locale list on Android 13 and above.
 */
internal fun applyLanguage(context: Context, tag: String) {
    // Tags the app does not ship fall back to the phone's language.
    val appliedTag = if (Localizer.supportedCodes.contains(tag)) tag else ""
    if (Build.VERSION.SDK_INT >= 33) {
        context.getSystemService(LocaleManager::class.java)?.applicationLocales =
            if (appliedTag.isBlank()) LocaleList.getEmptyLocaleList() else LocaleList.forLanguageTags(appliedTag)
    }
    // The resulting tag is stored under "override" on every Android version, before the reload and
    // any recreate. apply() updates memory at once and writes to disk in the background.
    context.getSharedPreferences("torveren_lang", Context.MODE_PRIVATE).edit().putString("override", appliedTag).apply()
    Localizer.reload(context)
    // LocaleManager (Android 13+) switches the locale itself; older versions rebuild the activity.
    if (Build.VERSION.SDK_INT < 33) {
        // When findActivity returns null, nothing is recreated.
        context.findActivity()?.recreate()
    }
}
