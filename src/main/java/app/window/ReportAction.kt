package app.window

/** The reporter's report-fully-drawn callback, as FullyDrawnReporter takes it. */
typealias ReportAction = () -> Unit
