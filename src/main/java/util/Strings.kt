package util

import app.json.errorMessage
import app.json.string
import kotlinx.serialization.json.JsonObject
import me.ApiResult

/** Reads the text of API results. */
object Strings {
    /** The string at [key], or null. */
    fun optString(obj: JsonObject?, key: String): String? = obj?.string(key)

    /** The error message of a failed result. */
    fun describe(result: ApiResult<*>): String? = result.errorMessage()
}
