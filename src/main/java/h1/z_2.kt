package h1

import androidx.compose.runtime.ControlledComposition

/** Shrunk name of Compose's CompositionImpl (ControlledComposition merged in). */
class z_2(val composition: ControlledComposition) {
    /** invalidateAll */
    fun t() = composition.invalidateAll()
}
