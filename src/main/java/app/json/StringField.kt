package app.json

/** [string] of a JSON object, in the top-level form PostItemFactory imports. */
fun stringField(obj: JsonObject, key: String): String? = obj.string(key)
