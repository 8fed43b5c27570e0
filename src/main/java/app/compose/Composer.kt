package app.compose

/** h1.t_2 (Compose's Composer as decompiled code holds it) under a readable name. */
typealias Composer = h1.t_2
