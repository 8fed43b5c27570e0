package app.ui7

/** The notification row's card, as app/ui7/InviteListItem.kt names it: InsightsContent (block 3). */
typealias InviteContent = InsightsContent
