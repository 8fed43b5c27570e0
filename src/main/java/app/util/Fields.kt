package app.util

/** The JSON field readers under the name NavListItemContent calls them. */
typealias Fields = app.json.JsonFields
