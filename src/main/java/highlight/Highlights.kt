@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package highlight

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale

/*
 * Foundation's selection handle drawing (drawSelectionHandle), under the names app.ui5.ButtonLambda's
 * kind 2 gives it: the handle colour of the text selection colours, and the handle's drawing.
 */

/** The text selection colours, read for their handle [color] (packed). */
class HighlightStyle(colors: TextSelectionColors) {
    val color: Long = colors.handleColor.value.toLong()
}

/** LocalTextSelectionColors, read as a [HighlightStyle]. */
object HighlightLocals {
    @JvmField
    val style = h1.LocalJoin(LocalTextSelectionColors, ::HighlightStyle)
}

/** The handle's drawWithCache: foundation's handle image in [color], shown while [visible] says so, flipped for the left one. */
class HighlightDrawer(private val color: Long, private val visible: () -> Any?, private val isLeft: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = with(scope as CacheDrawScope) {
        val image = createHandleImage(size.width / 2f)
        val filter = ColorFilter.tint(Color(color.toULong()))
        onDrawWithContent {
            drawContent()
            if (visible() == true) {
                if (isLeft) scale(-1f, 1f) { drawImage(image, colorFilter = filter) } else drawImage(image, colorFilter = filter)
            }
        }
    }
}
