package app.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.screen.AppContainer
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.torveren.app.MainActivity
import com.torveren.app.TorveRenApp
import com.torveren.app.data.net.PushRegisterRequest
import com.torveren.app.data.net.PushUnregisterRequest
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess

/** Push set-up, this phone's token on the account, and the notifications that messages show. */
object PushNotifications {
    const val CHANNEL_ID = "updates"

    /** The last FCM token that the account accepted, in the settings prefs. */
    const val TOKEN_KEY = "push_token"

    private val nextId = AtomicInteger(1)

    /**
     * Creates the channel that the app's notifications are posted on, then, where the build
     * carries a Firebase project (google-services values), registers this phone's token.
     */
    fun initialize(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Updates", NotificationManager.IMPORTANCE_DEFAULT))
        // Without the project's values initializeApp returns null, and push stays off.
        FirebaseApp.initializeApp(context) ?: return
        val app = context.applicationContext as? TorveRenApp ?: return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) app.container.coroutineScope.launch { register(app.container, token) }
        }
    }

    /** Sends the token to the signed-in account; once accepted it is kept under [TOKEN_KEY]. */
    suspend fun register(container: AppContainer, token: String): ApiResult<JsonObject> {
        val request = PushRegisterRequest(token)
        val result = container.apiCaller.requestWithParams(
            "api/me/push/register",
            "token" to request.token,
            "platform" to request.platform,
            "appVersion" to request.appVersion,
        )
        if (result is ApiSuccess) container.settingsStore.prefs.edit().putString(TOKEN_KEY, token).apply()
        return result
    }

    /**
     * Takes the kept token off the signed-in account (at sign-out), so its messages stop reaching
     * this phone; the kept token is forgotten once the account lets it go.
     */
    suspend fun unregister(container: AppContainer) {
        val prefs = container.settingsStore.prefs
        val token = prefs.getString(TOKEN_KEY, null) ?: return
        val request = PushUnregisterRequest(token)
        val result = container.apiCaller.requestWithParams("api/me/push/unregister", "token" to request.token)
        if (result is ApiSuccess) prefs.edit().remove(TOKEN_KEY).apply()
    }

    /**
     * Posts a message's notification; tapping it opens MainActivity with its link, which routes
     * it. A link that is not a valid https URL is left off, so the tap only opens the app.
     */
    fun show(context: Context, title: String?, body: String?, link: String?) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (!manager.areNotificationsEnabled() || (title.isNullOrBlank() && body.isNullOrBlank())) return
        val id = nextId.getAndIncrement()
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        validLink(link)?.let { open.putExtra("link", it) }
        val tap = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    /** The link of a notification when it is an https URL with a host, else null. */
    fun validLink(link: String?): String? {
        val trimmed = link?.trim()?.takeIf { it.isNotEmpty() && it.length <= 2048 } ?: return null
        val uri = Uri.parse(trimmed)
        return trimmed.takeIf { uri.scheme == "https" && !uri.host.isNullOrEmpty() }
    }
}
