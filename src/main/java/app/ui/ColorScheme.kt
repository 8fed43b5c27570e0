package app.ui

/** material3's ColorScheme as decompiled code reads it (app.ui.r1_2: colours as packed longs). */
typealias ColorScheme = r1_2
