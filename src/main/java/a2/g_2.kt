package a2

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** Shrunk name of Compose's AndroidImageBitmap: [a] its android Bitmap, [a] () its config's value. */
class g_2(val bitmap: ImageBitmap) {
    val a: android.graphics.Bitmap get() = bitmap.asAndroidBitmap()

    fun a(): Int = bitmap.config.value
}

/** Shrunk name of Compose's ImageBitmapConfig, boxed: [a] its value. */
class c0_2(@JvmField val a: Int)
