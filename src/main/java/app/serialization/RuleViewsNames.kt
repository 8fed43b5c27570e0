package app.serialization

/** kotlinx.serialization's JsonObject, as RuleViews names it. */
typealias JsonObject = kotlinx.serialization.json.JsonObject
