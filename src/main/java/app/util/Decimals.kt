@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.compose.ui.geometry.toStringAsFixed

/** [value] with one decimal, as Compose's geometry classes print their numbers (toStringAsFixed). */
fun formatDecimal(value: Float): String = value.toStringAsFixed(1)
