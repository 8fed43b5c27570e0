package d1

/** Shrunk name of material3's ColorScheme in its own package (app.ui.r1_2). */
typealias r1_2 = app.ui.r1_2
