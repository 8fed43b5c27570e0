package json

/* app.json's readers by the object, as the video list calls them. */

/** app.json.jsonString */
fun jsonString(obj: JsonObject?, key: String): String? = app.json.jsonString(obj, key)

/** app.json.jsonLongOrNull */
fun jsonLongOrNull(obj: JsonObject?, key: String): Long? = app.json.jsonLongOrNull(obj, key)
