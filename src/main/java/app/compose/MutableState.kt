package app.compose

/** h1.c1_2 (Compose's MutableState as decompiled code holds it) under a readable name. */
typealias MutableState<T> = h1.c1_2<T>
