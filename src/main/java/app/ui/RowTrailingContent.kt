package app.ui

/** A list row's trailing block as ScreenSectionContent builds it (JSON row, block): app/ui7/InsightsContent.kt. */
typealias RowTrailingContent = app.ui7.InsightsContent
