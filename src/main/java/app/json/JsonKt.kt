package app.json

import kotlinx.serialization.json.JsonObject

/** The app's JSON field readers under the name these screens give them; each hands on to JsonFunctions.kt. */
object JsonKt {
    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun getString(obj: JsonObject?, key: String): String? = jsonString(obj, key)
}
