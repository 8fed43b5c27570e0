package json

/* app.json's readers by the object, as the Pages rows (app/ui7/PagesSection2.kt) call them. */

/** app.json.jsonBool */
fun flag(obj: JsonObject?, key: String): Boolean = app.json.jsonBool(obj, key)

/** app.json.jsonNumber */
fun numberOrNull(obj: JsonObject?, key: String): Number? = app.json.jsonNumber(obj, key)

/** app.json.jsonStringList, as the ArrayList FacebookProfilesSection keeps it in. */
fun stringList(obj: JsonObject?, key: String): ArrayList<String> = ArrayList(app.json.jsonStringList(obj, key))

/** The objectList reader, called with the object first. */
fun objectList(obj: JsonObject?, key: String): List<JsonObject> = obj.objectList(key)

/** The objectOrNull reader, called with the object first. */
fun objectOrNull(obj: JsonObject?, key: String): JsonObject? = obj.objectOrNull(key)
