package rg

/** kotlinx.serialization's JsonObject under the readable name PagesSection3 imports. */
typealias JsonObject = kotlinx.serialization.json.JsonObject
