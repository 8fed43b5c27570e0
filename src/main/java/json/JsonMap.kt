package json

/** Readable name of kotlinx.serialization's JsonObject. */
typealias JsonMap = kotlinx.serialization.json.JsonObject
