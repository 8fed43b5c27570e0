package rg

/** Shrunk name of kotlinx.serialization's JsonObject. */
typealias w_2 = kotlinx.serialization.json.JsonObject
