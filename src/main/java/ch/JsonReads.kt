package ch

import app.json.bool as jsonBool
import app.json.jsonNumber
import app.json.objList
import app.json.string as jsonText
import kotlinx.serialization.json.JsonObject

/* The ch-named JSON readers; each hands on to app.json. */

/** The field's text, or null when it is missing, null or not a primitive. */
fun JsonObject.jsonString(key: String): String? = jsonText(key)

/** The field's text, or null when it is missing, null or not a primitive. */
fun JsonObject.string(key: String): String? = jsonText(key)

/** The field as a boolean; missing, null or not a boolean reads as false. */
fun JsonObject.bool(key: String): Boolean = jsonBool(key)

/** The field as a number, or null when it is missing or not a number. */
fun JsonObject.number(key: String): Number? = jsonNumber(this, key)

/** The field as an object; missing or not an object gives an empty object. */
fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())

/** The objects of the array field; a missing field gives an empty list. */
fun JsonObject.objectList(key: String): List<JsonObject> = objList(key)

/** The field as a whole number, or null when it is missing or not a number (OverviewSections' counts). */
fun JsonObject.longOf(key: String): Long? = jsonNumber(this, key)?.toLong()

/** The array field's elements; a missing field or one that is not an array gives an empty list. */
fun JsonObject.arr(key: String): ArrayList<kotlinx.serialization.json.JsonElement> =
    ArrayList(this[key] as? kotlinx.serialization.json.JsonArray ?: emptyList())

/** The field's text; missing, null or not a primitive gives an empty string. */
fun JsonObject.str(key: String): String = jsonText(key) ?: ""

/** The field's text, or null when it is missing, null or not a primitive. */
fun JsonObject.strOrNull(key: String): String? = jsonText(key)

/** The field as a whole number; 0 when it is missing or not a number. */
fun JsonObject.jsonLong(key: String): Long = app.json.jsonLong(this, key)

/** [bool] under the name AutomationSectionLambda reads. */
fun JsonObject.jsonBoolean(key: String): Boolean = jsonBool(key)

/** [obj] under the name AutomationSectionLambda reads. */
fun JsonObject.jsonObject(key: String): JsonObject = obj(key)
