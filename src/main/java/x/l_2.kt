package x

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of foundation's BorderCache (private in the library; [cache] the real one): [a] its
 * image bitmap, [b] canvas, [c] canvas draw scope, [d] border path, each wrapped as it is read.
 */
class l_2(val cache: Any) {
    constructor() : this(Class.forName("androidx.compose.foundation.BorderCache").getDeclaredConstructor().newInstance())

    var a: a2.g_2?
        get() = (cache.privateField("imageBitmap") as ImageBitmap?)?.let { a2.g_2(it) }
        set(value) = cache.setPrivateField("imageBitmap", value?.bitmap)
    var b: a2.j0_2.Canvas?
        get() = (cache.privateField("canvas") as Canvas?)?.let { a2.j0_2.Canvas(it) }
        set(value) = cache.setPrivateField("canvas", value?.canvas)
    var c: c2.b_2?
        get() = (cache.privateField("canvasDrawScope") as CanvasDrawScope?)?.let { c2.b_2(it) }
        set(value) = cache.setPrivateField("canvasDrawScope", value?.scope)
    var d: a2.l_2?
        get() = (cache.privateField("borderPath") as AndroidPath?)?.let { a2.l_2(it) }
        set(value) = cache.setPrivateField("borderPath", value?.path)
}
