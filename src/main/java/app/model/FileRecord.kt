package app.model

/** A Cloud Storage file of the library as api/videos lists it (a JSON object). */
typealias FileRecord = kotlinx.serialization.json.JsonObject
