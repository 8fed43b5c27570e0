package rg

/** Shrunk name of kotlinx.serialization's JsonElement. */
typealias k = kotlinx.serialization.json.JsonElement
