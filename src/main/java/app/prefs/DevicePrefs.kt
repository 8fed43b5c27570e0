package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat

/**
 * This phone's switches that the Settings screen shows: app lock, the push token that the account
 * accepted (kept by PushNotifications under "push_token") and whether notifications may show.
 */
class DevicePrefs(private val context: Context, store: SettingsStore) {
    val appLock: MutableState<Boolean> = store.appLockState

    val pushToken: MutableState<String?> = mutableStateOf(store.prefs.getString(TOKEN_KEY, null))

    val pushEnabled: MutableState<Boolean> = mutableStateOf(notificationsAllowed())

    /** Kept in a field: SharedPreferences holds its listeners weakly. */
    private val tokenListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == TOKEN_KEY) pushToken.value = prefs.getString(TOKEN_KEY, null)
    }

    init {
        store.prefs.registerOnSharedPreferenceChangeListener(tokenListener)
    }

    /** Reads again whether the system lets the app's notifications show. */
    fun refreshPushEnabled() {
        pushEnabled.value = notificationsAllowed()
    }

    private fun notificationsAllowed(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    private companion object {
        const val TOKEN_KEY = "push_token"
    }
}
