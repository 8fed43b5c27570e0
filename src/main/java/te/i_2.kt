package te

import android.net.Network
import app.connection.ConnectionCallback

/**
 * The network callback of the online-state flow (app/ui4/SuspendTask.kt kind 4): each network
 * change sends [monitor]'s current state to the flow's [producer].
 */
class i_2(private val producer: eg.p_2, private val monitor: n9.g_2) : ConnectionCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(monitor.J())
    }

    override fun onLost(network: Network) {
        producer.trySend(monitor.J())
    }
}
