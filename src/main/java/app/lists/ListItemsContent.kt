package app.lists

/**
 * ScheduleListContent's name for the list-item lambda group: its kind 2, built with the six fields
 * (items, owner, context, selected id, gate, kind), is NavListItemContent's ticket row.
 */
typealias ListItemsContent = app.nav.compose.NavListItemContent
