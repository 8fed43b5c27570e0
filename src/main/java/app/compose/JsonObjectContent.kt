package app.compose

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A JSON object's map of fields, as ScreenContentLambda kind 7 reads it. */
val JsonObject.content: Map<String, JsonElement> get() = this
