package app.helpers

import app.json.string
import kotlinx.serialization.json.JsonObject

/** Field reads of a JSON object as decompiled callers make them. */
object JsonFields {
    /** The field's text, or null when it is missing, null or not a primitive. */
    @JvmStatic
    fun string(obj: JsonObject, key: String): String? = obj.string(key)
}
