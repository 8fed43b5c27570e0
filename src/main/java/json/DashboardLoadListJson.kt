package json

/* app.json's readers by the object, as app/ui7/DashboardLoadList.kt calls them. */

/** app.json.jsonBool */
fun jsonBool(obj: JsonObject?, key: String): Boolean = app.json.jsonBool(obj, key)

/** app.json.jsonLong */
fun jsonLong(obj: JsonObject?, key: String): Long = app.json.jsonLong(obj, key)

/** app.json.jsonObject */
fun jsonObject(obj: JsonObject?, key: String): JsonObject? = app.json.jsonObject(obj, key)

/** app.json.jsonList: the key's array of objects, empty when missing. */
fun jsonObjects(obj: JsonObject?, key: String): List<JsonObject> = app.json.jsonList(obj, key)
