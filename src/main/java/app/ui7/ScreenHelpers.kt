package app.ui7

import app.json.string
import app.json.toJsonObject
import kotlinx.serialization.json.JsonObject

/** Small JSON helpers of the screens' calls. */
object ScreenHelpers {
    /** A JSON object of the given pairs (maps and lists become JSON objects and arrays). */
    fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject = toJsonObject(*pairs)

    /** The string at [key] of a JSON object, or null when it is missing or [obj] is no object. */
    fun stringField(obj: Any?, key: String): String? = (obj as? JsonObject)?.string(key)
}
