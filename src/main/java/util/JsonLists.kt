package util

import app.json.jsonList
import kotlinx.serialization.json.JsonObject

/** The objects listed at [key], or an empty list: app.json's jsonList under the name some lists call. */
fun optList(obj: JsonObject, key: String): List<JsonObject> = jsonList(obj, key)
