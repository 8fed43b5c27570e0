@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import app.cursor.CursorAnimationState
import app.graphics.SolidColor
import app.input.OffsetMapping
import app.input.TextFieldValue

/** foundation's LegacyTextFieldState, as ScreenContentLambda kind 0 (the text field's cursor) reads it. */
internal typealias TextFieldState = LegacyTextFieldState

internal fun TextFieldState.hasFocus(): Boolean = hasFocus

/**
 * The cursor's draw lambda (0), foundation's TextFieldCursor: after the content, a 2dp line of
 * [brush] at the selection's start, faded by the blink's alpha.
 */
internal class CursorDrawLambda(
    @JvmField val cursorState: CursorAnimationState, @JvmField val offsetMapping: OffsetMapping, @JvmField val value: TextFieldValue,
    @JvmField val state: TextFieldState, @JvmField val brush: SolidColor, @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ContentDrawScope
        scope.drawContent()
        val alpha = cursorState.cursorAlpha.coerceIn(0f, 1f)
        if (alpha == 0f) return
        val offset = offsetMapping.originalToTransformed(value.selection.start)
        val rect = state.layoutResult?.value?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
        with(scope) {
            val width = 2.dp.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush.brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
    }
}
