/*
 * Shows an offline banner that follows live connectivity. A remembered ConnectivityManager seeds a
 * flag from the current active network. A default-network callback, registered in a disposable
 * effect, then keeps that flag up to date. The banner is composed only while the flag is false.
 */
package app.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.AppContainer

/**
 * A bar over the top of the screens while the device has no internet connection; the screens
 * then show what the offline cache holds.
 */
@Composable
fun drawConnectionScreen(container: AppContainer) {
    val manager = remember(container) { container.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    // The flag is seeded at once so the first frame is right before any callback fires; it is
    // rebuilt only when the manager changes.
    val online = remember(manager) { mutableStateOf(manager.activeNetwork != null) }
    DisposableEffect(manager) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { online.value = true }
            // Losing one network may leave another still active, so this checks again rather than
            // setting the flag to false.
            override fun onLost(network: Network) { online.value = manager.activeNetwork != null }
        }
        manager.registerDefaultNetworkCallback(callback)
        // Unregistering on dispose, or on a key change, stops the callback from outliving the
        // composition and writing to stale state.
        onDispose { manager.unregisterNetworkCallback(callback) }
    }
    if (!online.value) {
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.errorContainer) {
            Box(Modifier.statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("You're offline. Showing saved data.", color = MaterialTheme.colorScheme.onErrorContainer)
            }
        }
    }
}
