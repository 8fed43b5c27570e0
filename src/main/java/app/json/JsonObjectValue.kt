package app.json

/** Readable name of kotlinx.serialization's JsonObject. */
typealias JsonObjectValue = kotlinx.serialization.json.JsonObject
