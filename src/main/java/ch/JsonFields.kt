package ch

import app.json.string
import kotlinx.serialization.json.JsonObject

/** Field reads as SocialLambda calls them. */
object JsonFields {
    /** The field's text, or null when it is missing, null or not a primitive. */
    @JvmStatic
    fun optString(obj: JsonObject, key: String): String? = obj.string(key)
}
