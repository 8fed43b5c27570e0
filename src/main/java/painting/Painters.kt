package painting

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** BitmapPainter(image) of the whole image at [filterQuality] (0 None, 1 Low, 2 Medium, 3 High). */
fun createPainter(image: ImageBitmap, filterQuality: Int): Painter = BitmapPainter(
    image, IntOffset.Zero, IntSize(image.width, image.height),
    when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low },
)
