package json

/** Readable name of kotlinx.serialization's JsonObject. */
typealias JsonObject = kotlinx.serialization.json.JsonObject
