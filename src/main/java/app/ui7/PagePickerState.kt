package app.ui7

/** The Page removal that a Page's remove button starts, as RemovePageSection names it. */
typealias PagePickerState = app.screen.PostRepository
