package ch

import app.json.bool
import app.json.string
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import app.json.errorMessage as resultMessage

/* The field reads app/upload/ActionDispatcher.kt calls under these names; each hands on to app.json. */

/** The field's text, or null when it is missing, null or not a primitive. */
fun getStringField(obj: JsonObject, key: String): String? = obj.string(key)

/** The field as a boolean; missing or not a boolean reads as false. */
fun getBooleanField(obj: JsonObject, key: String): Boolean = obj.bool(key)

/** The failed result's message. */
fun errorMessage(result: ApiResult<*>): String? = result.resultMessage()
