package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** [getArray] under the name ContentSection reads a group's Pages and videos by. */
fun JsonObject.array(key: String): JsonArray = getArray(key)
