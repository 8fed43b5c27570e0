package app.model

/** A listed item as app/data/UiActionTask.kt kind 12 reads it (the first one's id); no built file builds kind 12. */
class Entry(val id: Any?)
