package o3

import androidx.compose.ui.text.style.TextAlign

/** Shrunk name of Compose's boxed TextAlign, built from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun k(value: Int): TextAlign = TextAlign.values().first { it.toString() == listOf("", "Left", "Right", "Center", "Justify", "Start", "End")[value] }
