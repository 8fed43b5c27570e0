package app.network

import app.json.objList
import kotlinx.serialization.json.JsonObject

/* The readers the bulk form's items call on its loaded parts. */

/** The objects of the array field (a missing field gives an empty list). */
fun JsonObject.getArray(key: String): ArrayList<JsonObject> = ArrayList(objList(key))

/** The object field, or null when it is missing or not an object. */
fun JsonObject.getObject(key: String): JsonObject? = this[key] as? JsonObject
