package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Readable stand-in name of Compose's SolidColor, built from a packed colour. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))
