package app.json

import kotlinx.serialization.json.JsonObject

/** The objects of the array field as an ArrayList (NavListItemContent's rows index one); missing gives an empty list. */
fun jsonArray(obj: JsonObject?, key: String): ArrayList<JsonObject> = ArrayList(jsonList(obj, key))
