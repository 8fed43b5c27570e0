package app.ui

/** A list row's leading avatar as ScreenSectionContent builds it (kind, container, JSON row): app/ui7/AvatarContent.java. */
typealias RowLeadingContent = app.ui7.AvatarContent
