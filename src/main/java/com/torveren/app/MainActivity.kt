/*
 * Hosts the Compose UI and sends each incoming intent to a navigation target by writing it to
 * DeepLinks.routeFlow. An intent can be a passkey challenge callback, a share, a notification
 * link, an https link or a set of extras. A lock screen is shown through lockedState on a fresh
 * launch and again after 30 s in the background. This happens only when app lock is on and the
 * device can use a weak biometric or the device credential. onStop records the stop time, onStart
 * compares against it, and onSaveInstanceState keeps both the stop time and the unlocked flag.
 * That lets a recreated activity restore both without locking the user again.
 */
package com.torveren.app

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import app.auth.PasskeyCredentialManager
import app.i18n.Localizer
import app.nav.DeepLinks
import app.nav.ExternalDestination
import app.nav.RouteDestination
import app.nav.batchPath
import app.nav.pagePath
import app.nav.urlEncode
import app.push.PushNotifications
import app.screen.AppRoot
import app.web.ExternalLinks

import java.util.Locale

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Single activity hosting the Compose UI. */
class MainActivity : ComponentActivity() {
    /** Whether the app-lock screen is shown. */
    val lockedState = mutableStateOf(false)

    /** Time the activity was last stopped; starts the app-lock grace period. */
    var lastStoppedAt = 0L

    /**
     * On API 33 and above newBase is passed through untouched. On older versions a missing or
     * blank "override" preference also leaves it unchanged. A tag such as "de" sets both the
     * locale and the layout direction.
     */
    override fun attachBaseContext(newBase: Context) {
        var context = newBase
        // Below Android 13 the saved in-app language is applied by hand.
        if (Build.VERSION.SDK_INT < 33) {
            val override = context.getSharedPreferences("torveren_lang", Context.MODE_PRIVATE)
                .getString("override", "") ?: ""
            if (!override.isBlank()) {
                val locale = Locale.forLanguageTag(override)
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(locale)
                configuration.setLayoutDirection(locale)
                context = context.createConfigurationContext(configuration)
            }
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        Localizer.reload(this)
        val container = (application as TorveRenApp).container
        // Lock on launch when app lock is on and the device can authenticate, unless the
        // saved state says the user already unlocked.
        val deterministicLock = (
            container.settingsStore.appLockState.value &&
                BiometricManager.from(this).canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL,
                ) == BiometricManager.BIOMETRIC_SUCCESS
            )
        // A fresh launch has a null bundle and so locks whenever deterministicLock holds. After
        // recreation it locks only if the saved "unlocked" flag was false.
        lockedState.value = deterministicLock && !(
            savedInstanceState?.getBoolean("unlocked") == true
            )
        // The saved stop time lets onStart apply the grace period after the process is recreated.
        lastStoppedAt = savedInstanceState?.getLong("stopped_at", 0L) ?: 0L
        // Only a fresh creation routes the launch intent, so recreating the activity does not
        // navigate to the same target a second time.
        if (savedInstanceState == null) routeIntent(intent)
        // Check for an app update at most once a day.
        val updater = container.uploadWorker
        // 86400000 ms is 24 hours. With no stored "upd_last" the default of 0 makes the difference
        // large, so the check runs.
        if (System.currentTimeMillis() - updater.settings.prefs.getLong("upd_last", 0L) > 86400000L) {
            updater.scope.launch { updater.checkForUpdate(false) }
        }
        // runBlocking holds the main thread until loadTheme returns. Any exception falls back to
        // "light".
        val theme = runCatching { runBlocking { container.loadTheme() } }.getOrDefault("light")
        setContent {
            AppRoot(container, theme, this)
        }
    }

    /**
     * Routes an OAuth challenge callback, a shared file, a notification link or an https link
     * to its destination.
     */
    fun routeIntent(intent: Intent?) {
        if (intent == null) return
        val data = intent.data
        // The check and the clearing of pendingChallenge happen under one lock on
        // PasskeyCredentialManager. This keeps them atomic with respect to any other code that
        // synchronizes on that object.
        synchronized(PasskeyCredentialManager) {
            if (data != null && data.scheme == "torveren" && data.host == "challenge") {
                val pending = PasskeyCredentialManager.pendingChallenge
                // A missing or mismatched state does not complete the challenge, and the intent
                // continues through normal routing.
                if (pending != null && data.getQueryParameter("state") == pending.first) {
                    val token = data.getQueryParameter("token")
                    @Suppress("UNCHECKED_CAST")
                    (pending.second as CompletableDeferred<String?>)
                        .complete(token?.takeIf { it.isNotBlank() && it.length <= 2048 })
                    // Clearing the pending challenge means a repeated callback with the same state
                    // no longer matches.
                    PasskeyCredentialManager.pendingChallenge = null
                    return
                }
            }
        }
        val container = (application as TorveRenApp).container

        val action = intent.action
        if (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE) {
            val uris = ArrayList<Uri>()
            if (action == Intent.ACTION_SEND) {
                val uri = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }
                uri?.let { uris.add(it) }
            } else {
                val streams = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                }
                streams?.let { uris.addAll(it) }
            }
            // clipData is read only when the stream extras produced no URI.
            if (uris.isEmpty()) intent.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
            }
            val granted = uris.filter { it.scheme == ContentResolver.SCHEME_CONTENT }.distinct()
            if (granted.isNotEmpty()) {
                container.pendingQueue.clear()
                // At most 300 URIs replace the queue, so a share of 450 keeps the first 300.
                container.pendingQueue.addAll(granted.take(300))
                container.stateHolder.value = null
                DeepLinks.routeFlow.value = RouteDestination("upload")
            }
            // A share intent returns here even when no URI was accepted, so it never reaches link
            // or extra routing.
            return
        }
        val link = PushNotifications.validLink(intent.getStringExtra("link"))
        if (link != null) {
            intent.removeExtra("link") // consume once
            val linkUri = Uri.parse(link)
            val linkHost = linkUri.host
            val linkPath = linkUri.path
            val linkFragment = linkUri.fragment
            val intendedTarget = linkUri.toString()
            val entry = DeepLinks.resolveLink(linkHost, linkPath, linkFragment, intendedTarget)
            // A link that cannot be resolved, or that resolves to an external destination, is
            // opened outside the app.
            if (entry == null || entry is ExternalDestination) { ExternalLinks.open(this, link); return }
            DeepLinks.routeFlow.value = entry
            return
        }
        val viewData = intent.data
        val entry = if (
            intent.action == Intent.ACTION_VIEW &&
            viewData != null &&
            viewData.scheme == "https"
        ) {
            DeepLinks.resolveLink(viewData.host, viewData.path, viewData.fragment, viewData.toString())
        } else {
            val postId = intent.getStringExtra("postId")
            val pageRef = intent.getStringExtra("pageRef")
            val screen = intent.getStringExtra("screen")
            val hash = intent.getStringExtra("hash")
            val hashTarget = hash?.let { DeepLinks.parseDeepLink(it) }
            when {
                hashTarget != null -> hashTarget
                postId != null && intent.getStringExtra("postKind") != "feed" ->
                    RouteDestination("post/" + urlEncode(postId))
                pageRef != null -> RouteDestination(pagePath(pageRef))
                screen == "queue_failed" -> RouteDestination("queue/" + urlEncode("failed"))
                screen == "queue_published" -> RouteDestination("queue/" + urlEncode("published"))
                postId != null -> RouteDestination("publish")
                // Screen "batch" without a batchId falls through to the mapping below and opens
                // "batches".
                screen == "batch" && intent.getStringExtra("batchId") != null ->
                    RouteDestination(batchPath(intent.getStringExtra("batchId")!!))
                // Once screen is non-null this branch is taken even if the lookup returns null. In
                // that case type "notification" is never checked.
                screen != null -> when (screen) {
                    "support" -> RouteDestination("support")
                    "account" -> RouteDestination("account")
                    "tokens" -> RouteDestination("tokens")
                    "batches", "batch" -> RouteDestination("batches")
                    "automation" -> RouteDestination("automation")
                    "announcements" -> RouteDestination("announcements")
                    "notifications" -> RouteDestination("notifications")
                    else -> DeepLinks.routeMap[screen]?.let { RouteDestination(it) }
                }
                intent.getStringExtra("type") == "notification" -> RouteDestination("notifications")
                else -> null
            }
        }
        // A null target leaves routeFlow at its current value.
        if (entry != null) DeepLinks.routeFlow.value = entry
    }

    override fun onStart() {
        super.onStart()
        // Lock again after 30 s in the background when app lock is on and the device can authenticate.
        val container = (application as TorveRenApp).container
        // A lastStoppedAt of 0 means no stop has been recorded, so nothing locks. For example, a
        // stop at time t followed by a start at t + 45 s passes the 30000 ms test.
        if (lastStoppedAt > 0L && container.settingsStore.appLockState.value &&
            System.currentTimeMillis() - lastStoppedAt > 30000L &&
            BiometricManager.from(this).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL,
            ) == BiometricManager.BIOMETRIC_SUCCESS
        ) lockedState.value = true
    }

    override fun onStop() { super.onStop(); lastStoppedAt = System.currentTimeMillis() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keep the unlocked state across recreation.
        outState.putBoolean("unlocked", !lockedState.value)
        outState.putLong("stopped_at", lastStoppedAt)
    }

    /**
     * setIntent makes later reads of intent return this new one before it is routed.
     */
    override fun onNewIntent(intent: Intent) { super.onNewIntent(intent); setIntent(intent); routeIntent(intent) }
}
