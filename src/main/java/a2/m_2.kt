@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** Shrunk name of Compose's BlendModeColorFilter, built as (blend mode, color): ColorFilter.tint. */
class m_2(blendMode: Int, color: Long) {
    val filter = BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
}
