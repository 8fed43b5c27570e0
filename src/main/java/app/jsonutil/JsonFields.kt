package app.jsonutil

import app.json.bool
import app.json.long
import app.json.obj
import app.json.string
import kotlinx.serialization.json.JsonObject

/** Field reads of a JSON object as ScreenContentLambda makes them; each hands on to app.json's reads. */
object JsonFields {
    @JvmStatic
    fun string(obj: JsonObject, key: String): String? = obj.string(key)

    @JvmStatic
    fun long(obj: JsonObject, key: String): Long = obj.long(key)

    @JvmStatic
    fun boolean(obj: JsonObject, key: String): Boolean = obj.bool(key)

    @JvmStatic
    fun has(obj: JsonObject, key: String): Boolean = obj.containsKey(key)

    @JvmStatic
    fun jsonObject(obj: JsonObject, key: String): JsonObject? = obj.obj(key)
}
