package app.connection

/** Readable name of ConnectivityManager.NetworkCallback. */
typealias ConnectionCallback = android.net.ConnectivityManager.NetworkCallback
