package app.ui7

/** Shrunk name of the export request suspend lambda. */
typealias w6_2 = ExportRequestCoroutine
