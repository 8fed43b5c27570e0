package a2

import androidx.compose.ui.graphics.Path

/** Shrunk name of Compose's Path (AndroidPath); a real one is wrapped where it arrives. */
class j_2(val path: Path) {
    override fun equals(other: Any?): Boolean = other is j_2 && other.path == path
    override fun hashCode(): Int = path.hashCode()
}
