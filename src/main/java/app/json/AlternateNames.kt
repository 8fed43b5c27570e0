package app.json

/** Readable name of kotlinx.serialization's JsonNames annotation. */
typealias AlternateNames = kotlinx.serialization.json.JsonNames
