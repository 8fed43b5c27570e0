package app.json

import kotlinx.serialization.json.JsonObject

/** [stringList] under the name PublishingSectionContent reads a schedule's times by. */
fun JsonObject.getStringList(key: String): List<String> = stringList(key)

/* The readers with the object as first argument, as PublishScheduleSection calls them. */

/** The field as a boolean; missing or not a boolean reads as false. */
fun getBoolean(obj: JsonObject, key: String): Boolean = obj.bool(key)

/** The array field's primitives as their text (objects kept as they are). */
fun getList(obj: JsonObject, key: String): ArrayList<Any> = json.getList(obj, key)

/** The field's array elements; missing or not an array reads as none. */
fun getItems(obj: JsonObject, key: String): kotlinx.serialization.json.JsonArray = obj.getArray(key)

/** The field as a whole number; missing, null or not a number reads as 0. */
fun getLongValue(obj: JsonObject, key: String): Long = obj.getLong(key)
