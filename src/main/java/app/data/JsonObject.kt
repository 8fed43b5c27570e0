package app.data

/** The name some screens give kotlinx.serialization's JsonObject. */
typealias JsonObject = kotlinx.serialization.json.JsonObject
