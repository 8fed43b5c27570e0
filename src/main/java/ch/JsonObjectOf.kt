package ch

import kotlinx.serialization.json.JsonObject

/** A JSON object of the pairs, as app.json.toJsonObject builds it. */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject = app.json.toJsonObject(*pairs)
