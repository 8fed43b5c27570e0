package util

import kotlinx.serialization.json.JsonObject

/* The field readers app/nav/ConnectedPagesContent.kt imports from util: app.json's under these names. */

fun jsonString(obj: JsonObject?, key: String): String? = app.json.jsonString(obj, key)

fun jsonBool(obj: JsonObject?, key: String): Boolean = app.json.jsonBool(obj, key)

fun jsonNumber(obj: JsonObject?, key: String): Number? = app.json.jsonNumber(obj, key)

fun jsonList(obj: JsonObject?, key: String): List<JsonObject> = app.json.jsonList(obj, key)

/** app.json's jsonObject: the object field, or null. */
fun jsonChild(obj: JsonObject?, key: String): JsonObject? = app.json.jsonObject(obj, key)

/** The field's text, empty when it is missing. */
fun jsonText(obj: JsonObject?, key: String): String = app.json.jsonString(obj, key) ?: ""
