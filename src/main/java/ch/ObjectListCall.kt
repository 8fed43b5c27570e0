package ch

import kotlinx.serialization.json.JsonObject

/** The objectList reader, called with the object first (app/ui7/SectionLoader.kt). */
fun objectList(obj: JsonObject, key: String): List<JsonObject> = obj.objectList(key)
