package graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Compose's AndroidImageBitmap over [bitmap] (asImageBitmap). */
fun PageBitmap(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
