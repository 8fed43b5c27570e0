package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Shrunk holder of Compose's graphicsLayer modifier as Modifier.rotate calls it. */
object a_2 {
    /**
     * graphicsLayer with only rotationZ given: [mask] 524031 is the compiled default mask that
     * leaves every other parameter (and [unused] and [shape], constants R8 kept) at its default.
     */
    @JvmStatic
    fun c(modifier: Modifier, unused: Float, rotationZ: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(rotationZ = rotationZ)
}
