package navigation

import android.net.Uri

/** Encodes a value for a route's path or query, as the shell's routes decode them. */
object RouteEncoding {
    fun encode(value: String): String = Uri.encode(value)
}
