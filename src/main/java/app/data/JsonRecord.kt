package app.data

/** A JSON object as the screens read it. */
typealias JsonRecord = kotlinx.serialization.json.JsonObject
