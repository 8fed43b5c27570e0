package app.json

import kotlinx.serialization.json.JsonObject

/** The JSON field readers under the name the Java click actions give them; each hands on to JsonReads. */
object JsonHelpers {
    /** [bool]: missing, null or not a boolean reads as false. */
    @JvmStatic
    fun hasFlag(obj: JsonObject, key: String): Boolean = obj.bool(key)

    /** [string]: the field's text, or null when it is missing or null. */
    @JvmStatic
    fun getString(obj: JsonObject, key: String): String? = obj.string(key)
}
