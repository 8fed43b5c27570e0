package app.ui

/** material3's ColorScheme as decompiled code reads it (r1_2), under another name. */
typealias ColorScheme7 = r1_2
