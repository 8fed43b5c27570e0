@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig

/** R8-merged graphics statics: [f] ImageBitmap(width, height, config), [a] Canvas(image). */
object j0_2 {
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): g_2 = g_2(ImageBitmap(width, height, ImageBitmapConfig(config)))

    @JvmStatic
    fun a(image: g_2): Canvas = Canvas(androidx.compose.ui.graphics.Canvas(image.bitmap))

    /** Compose's Canvas: [l] save, [j] restore. */
    class Canvas(val canvas: androidx.compose.ui.graphics.Canvas) {
        fun l() = canvas.save()

        fun j() = canvas.restore()
    }
}
