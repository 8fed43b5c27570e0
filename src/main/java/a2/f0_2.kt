package a2

import androidx.compose.ui.graphics.Outline

/** Shrunk name of Compose's Outline.Generic: [e] its path. */
class f0_2(val outline: Outline.Generic) {
    /** path */
    @JvmField
    val e: j_2 = j_2(outline.path)

    override fun equals(other: Any?): Boolean = other is f0_2 && other.outline == outline
    override fun hashCode(): Int = outline.hashCode()
}
