package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri

/** Push set-up and the links that notifications carry. */
object PushNotifications {
    const val CHANNEL_ID = "updates"

    /** Creates the channel that the app's notifications are posted on. */
    fun initialize(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Updates", NotificationManager.IMPORTANCE_DEFAULT))
    }

    /** The link of a notification when it is an https URL with a host, else null. */
    fun validLink(link: String?): String? {
        val trimmed = link?.trim()?.takeIf { it.isNotEmpty() && it.length <= 2048 } ?: return null
        val uri = Uri.parse(trimmed)
        return trimmed.takeIf { uri.scheme == "https" && !uri.host.isNullOrEmpty() }
    }
}
