package app.json

import kotlinx.serialization.json.JsonObject

/** [jsonList] under the name app/ui7/LoadListContent2.kt calls it. */
fun jsonObjects(obj: JsonObject?, key: String): List<JsonObject> = jsonList(obj, key)
