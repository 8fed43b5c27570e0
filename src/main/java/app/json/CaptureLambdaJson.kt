package app.json

import kotlinx.serialization.json.JsonObject

/** The objects of [obj]'s array [key] (CaptureLambda 9's rows). */
fun parseList(obj: JsonObject, key: String): List<JsonObject> = jsonList(obj, key)
