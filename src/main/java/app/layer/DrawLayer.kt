package app.layer

import androidx.compose.ui.graphics.Path
import app.draw.ContentScope

/** A graphics layer as DispatchingLambda kind 7 draws it: clipped to [clipPath] when set. */
interface DrawLayer {
    val clipPath: Path?
    val isClipped: Boolean
    val isOutlineSet: Boolean

    fun draw(scope: ContentScope)
}
