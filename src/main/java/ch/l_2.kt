@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector
import h1.privateField
import kotlinx.coroutines.channels.cancelConsumed

/** Shrunk name of an R8-merged static holder: g0 is Icons.Filled.Menu, q0 a JsonObject of pairs, T cancelConsumed, W
 * emoji2's default config. */
object l_2 {
    /** the stdlib-json helper that builds a JsonObject of pairs (app.json.toJsonObject) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q0(vararg pairs: Pair<*, *>): kotlinx.serialization.json.JsonObject =
        app.json.toJsonObject(*(pairs as Array<out Pair<String, Any?>>))

    /** kotlinx.coroutines' cancelConsumed(channel, cause) */
    @JvmStatic
    fun T(channel: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable?) = channel.cancelConsumed(cause)

    /** emoji2's DefaultEmojiCompatConfig.create(context), its metadata loader as [EmojiConfig.b] */
    @JvmStatic
    fun W(context: android.content.Context): EmojiConfig? =
        androidx.emoji2.text.DefaultEmojiCompatConfig.create(context)?.let { EmojiConfig(it) }

    class EmojiConfig(val config: androidx.emoji2.text.EmojiCompat.Config) {
        /** mMetadataLoader, the font request's loader */
        val b: Any get() = d5.t_2(config.privateField("mMetadataLoader")!!)
    }

    @JvmStatic
    fun g0(): ImageVector = Icons.Filled.Menu

    /** the JSON field reader for a string (app.json.jsonString) */
    @JvmStatic
    fun s0(obj: kotlinx.serialization.json.JsonObject?, key: String): String? = app.json.jsonString(obj, key)

    /** the JSON field reader for an object (app.json.jsonObject) */
    @JvmStatic
    fun p0(obj: kotlinx.serialization.json.JsonObject?, key: String): kotlinx.serialization.json.JsonObject? = app.json.jsonObject(obj, key)

    /** the JSON field reader for a list of objects (app.json.jsonList) */
    @JvmStatic
    fun r0(obj: kotlinx.serialization.json.JsonObject?, key: String): List<kotlinx.serialization.json.JsonObject> = app.json.jsonList(obj, key)

    /** the JSON field reader for a whole number (app.json.jsonInt) */
    @JvmStatic
    fun m0(obj: kotlinx.serialization.json.JsonObject?, key: String): Int = app.json.jsonInt(obj, key)
}
