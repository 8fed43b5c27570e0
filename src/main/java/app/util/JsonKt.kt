package app.util

import kotlinx.serialization.json.JsonObject

/** The app's JSON field readers under the name these screens give them; each hands on to app/json/JsonFunctions.kt. */
object JsonKt {
    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun jsonString(obj: JsonObject?, key: String): String? = app.json.jsonString(obj, key)

    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun optString(obj: JsonObject?, key: String): String? = app.json.jsonString(obj, key)
}
