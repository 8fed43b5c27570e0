package app.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torveren.app.TorveRenApp
import kotlinx.coroutines.launch

/** Firebase Messaging's service for the app: new tokens go to the account, messages are shown. */
class PushMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        val container = (application as TorveRenApp).container
        container.coroutineScope.launch { PushNotifications.register(container, token) }
    }

    /** A message's title, body and link come from its notification part, else from its data. */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = message.notification
        PushNotifications.show(
            this,
            notification?.title ?: data["title"],
            notification?.body ?: data["body"],
            data["link"] ?: notification?.link?.toString(),
        )
    }
}
