package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import app.color.ColorSpace
import app.color.ColorSpaces
import app.color.LibraryColorSpace

/*
 * Names app/graphics/DispatchingLambda.kt (which nothing builds) reads in this package or on
 * library types.
 */

/** The layer properties kind 0 copies into a GraphicsLayerState. */
interface LayerConfig {
    val scaleX: Float
    val scaleY: Float
    val alpha: Float
    val shadowElevation: Float
    val rotationZ: Float
    val cameraDistance: Float
    val transformOrigin: TransformOrigin
    val shape: Shape?
    val clip: Boolean
    val shadowColor: ColorValue
    val spotShadowColor: ColorValue
    val compositingStrategy: Int
}

/** Density.roundToPx of a Dp, in the call form kind 6 uses. */
fun androidx.compose.ui.unit.Density.roundToPx(dp: Dp): Int = dp.roundToPx()

/** intValue = value, in the setter form kind 5 calls. */
fun app.state.StateHolder.setIntValue(value: Int) {
    intValue = value
}

/** Compose's Oklab space (ColorSpaces.Oklab), the space kind 27 builds its colour in. */
val ColorSpaces.lab: ColorSpace get() = LibraryColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab)

/** clipPath(path), as kind 7 clips the layer's canvas. */
fun Canvas.clipTo(path: Path) = clipPath(path)
