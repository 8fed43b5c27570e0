package a2

import androidx.compose.ui.graphics.Path

/** Shrunk name of Compose's Path; a real one is wrapped where it arrives ([b] getBounds, static [Companion.a] addRoundRect). */
open class j_2(open val path: Path) {
    /** getBounds */
    fun b(): z1.c_2 = z1.c_2(path.getBounds())

    companion object {
        /** addRoundRect(roundRect) */
        @JvmStatic
        fun a(path: j_2, roundRect: z1.d_2) = path.path.addRoundRect(roundRect.roundRect)
    }

    override fun equals(other: Any?): Boolean = other is j_2 && other.path == path
    override fun hashCode(): Int = path.hashCode()
}
