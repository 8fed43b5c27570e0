package jsonutil

import app.json.jsonList
import app.json.jsonString
import kotlinx.serialization.json.JsonObject

/** The objects of the array field, as a list ReportSectionContent takes; a missing field gives an empty one. */
fun JsonObject.getList(key: String): ArrayList<JsonObject> = ArrayList(jsonList(this, key))

/** The field's text, or null when it is missing or null. */
fun JsonObject.getString(key: String): String? = jsonString(this, key)
