package app.layout

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity

/** The composition local a shape node reads: [KEY] is LocalDensity. */
object LayoutLocals {
    val KEY: CompositionLocal<*> = LocalDensity
}
