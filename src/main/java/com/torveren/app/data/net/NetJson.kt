package com.torveren.app.data.net

import kotlinx.serialization.json.JsonElement

/** JSON text read into an element with the app's Json (ApiCalls.json). */
object NetJson {
    fun parse(text: String): JsonElement = ApiCalls.json.parseToJsonElement(text)
}
