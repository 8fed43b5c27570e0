package app.saveable

import androidx.compose.runtime.saveable.Saver

/** Shrunk name of Compose's Saver: [j] is restore. */
typealias k = Saver<Any?, Any>

/** restore(value) */
fun Saver<Any?, Any>.j(value: Any): Any? = restore(value)
