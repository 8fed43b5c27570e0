package app.model

/**
 * A ticket of api/support/tickets as NavListItemContent's ticket row (kind 2) casts it: the row
 * hands it to SelectNotificationAction and ConversationSectionContent, which take the JsonObject.
 */
typealias Notification = kotlinx.serialization.json.JsonObject
