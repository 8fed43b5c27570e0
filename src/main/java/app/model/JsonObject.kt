package app.model

/** The name ConversationSectionContent gives kotlinx.serialization's JsonObject. */
typealias JsonObject = kotlinx.serialization.json.JsonObject
