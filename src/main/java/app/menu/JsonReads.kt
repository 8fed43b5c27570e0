package app.menu

import app.json.jsonArray
import kotlinx.serialization.json.JsonObject
import app.json.longOrNull as jsonLongOrNull

/* The JSON readers NicheUploadingContent and PostListLoader import from this package: app.json's. */

/** [jsonArray]: the array field's objects as an ArrayList. */
fun JsonObject.arrayList(key: String): ArrayList<JsonObject> = jsonArray(this, key)

/** app.json's longOrNull. */
fun JsonObject.longOrNull(key: String): Long? = jsonLongOrNull(key)
