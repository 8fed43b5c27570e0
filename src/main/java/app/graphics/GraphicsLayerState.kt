/*
 * Holds a graphics layer's property values and records which ones changed. Each setter compares
 * the new value with the stored one and, only on a difference, ORs its own bit into mutatedFields
 * before storing. An unchanged write therefore leaves the mask as is. The fields without setters,
 * such as rotationZ, are written directly by callers like DispatchingLambda's first branch, which
 * set their bits themselves. Density and font scale come from graphicsDensity, which must be
 * assigned before either is read.
 */
package app.graphics

import app.unit.Density
import app.unit.LayoutDirection

/**
 * State object for tracking graphics layer properties.
 * Each setter marks the changed property as a bit in [mutatedFields].
 */
class GraphicsLayerState : Density {
    /**
     * The setters only OR bits in and never clear any.
     */
    @JvmField var mutatedFields: Int = 0
    @JvmField var scaleX: Float = 0f
    @JvmField var scaleY: Float = 0f
    @JvmField var alpha: Float = 0f
    @JvmField var translationY: Float = 0f
    @JvmField var shadowElevation: Float = 0f
    @JvmField var shadowColor: ColorValue = ColorValue(0L)
    @JvmField var spotShadowColor: ColorValue = ColorValue(0L)
    @JvmField var rotationZ: Float = 0f
    @JvmField var cameraDistance: Float = 0f
    @JvmField var transformOrigin: TransformOrigin = TransformOrigin(0L)
    @JvmField var shape: Shape? = null
    @JvmField var clip: Boolean = false
    @JvmField var size: Long = 0L
    /**
     * Reading density or fontScale before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var graphicsDensity: Density
    lateinit var layoutDirection: LayoutDirection
    @JvmField var compositingStrategy: Int = 0
    @JvmField var outline: ColorMath? = null

    fun setAlpha(value: Float) {
        // This is a primitive Float comparison. Writing NaN over NaN flags a change every time,
        // while 0f and -0f count as equal.
        if (alpha == value) {
            return
        }
        mutatedFields = mutatedFields or 4
        alpha = value
    }

    override val density: Float
        get() = graphicsDensity.density

    fun setShadowColor(value: ColorValue) {
        if (shadowColor != value) {
            mutatedFields = mutatedFields or 0x40
            shadowColor = value
        }
    }

    fun setClip(value: Boolean) {
        if (clip != value) {
            mutatedFields = mutatedFields or 0x4000
            clip = value
        }
    }

    fun setScaleX(value: Float) {
        if (scaleX == value) {
            return
        }
        mutatedFields = mutatedFields or 1
        scaleX = value
    }

    fun setScaleY(value: Float) {
        if (scaleY == value) {
            return
        }
        mutatedFields = mutatedFields or 2
        scaleY = value
    }

    fun setShadowElevation(value: Float) {
        if (shadowElevation == value) {
            return
        }
        mutatedFields = mutatedFields or 0x20
        shadowElevation = value
    }

    fun setShape(value: Shape?) {
        // The check uses equals, so a different but equal Shape instance sets no bit.
        if (shape != value) {
            mutatedFields = mutatedFields or 0x2000
            shape = value
        }
    }

    fun setSpotShadowColor(value: ColorValue) {
        if (spotShadowColor != value) {
            mutatedFields = mutatedFields or 0x80
            spotShadowColor = value
        }
    }

    override val fontScale: Float
        get() = graphicsDensity.fontScale

    fun setTransformOrigin(value: TransformOrigin) {
        if (transformOrigin != value) {
            mutatedFields = mutatedFields or 0x1000
            transformOrigin = value
        }
    }

    fun setTranslationY(value: Float) {
        if (translationY == value) {
            return
        }
        mutatedFields = mutatedFields or 0x10
        translationY = value
    }
}
