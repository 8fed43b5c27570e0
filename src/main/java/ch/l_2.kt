@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.channels.cancelConsumed

/** Shrunk name of an R8-merged static holder: g0 is Icons.Filled.Menu, q0 a JsonObject of pairs, T cancelConsumed. */
object l_2 {
    /** the stdlib-json helper that builds a JsonObject of pairs (app.json.toJsonObject) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q0(vararg pairs: Pair<*, *>): kotlinx.serialization.json.JsonObject =
        app.json.toJsonObject(*(pairs as Array<out Pair<String, Any?>>))

    /** kotlinx.coroutines' cancelConsumed(channel, cause) */
    @JvmStatic
    fun T(channel: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable?) = channel.cancelConsumed(cause)

    @JvmStatic
    fun g0(): ImageVector = Icons.Filled.Menu
}
