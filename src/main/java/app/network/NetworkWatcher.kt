package app.network

/** The network monitor behind the online-state flow: [manager] is its ConnectivityManager. */
interface NetworkWatcher {
    val manager: Any?
}
