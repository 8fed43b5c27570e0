package app.nav

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** NavListItemContent under the name app/ui7/PageListContent.kt builds it (kind 3, its Reel rows). */
typealias PageListItem = NavListItemContent

/** The JSON readers under the names NavListItemContent calls them. */
internal fun JsonObject.stringOrNull(key: String): String? = json.getStringOrNull(this, key)

internal fun JsonObject.fieldOf(key: String): JsonElement? = this[key]

internal fun JsonObject.booleanOf(key: String): Boolean = json.getBoolean(this, key)
