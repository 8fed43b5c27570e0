package app.json

/** Readable name of kotlinx.serialization's Json. */
typealias JsonFormat = kotlinx.serialization.json.Json
