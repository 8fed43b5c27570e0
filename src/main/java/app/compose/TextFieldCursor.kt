@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import app.cursor.CursorAnimationState
import app.graphics.SolidColor
import app.input.OffsetMapping
import app.input.TextFieldValue

/** foundation's LegacyTextFieldState, as ScreenContentLambda kind 0 (the text field's cursor) reads it. */
internal typealias TextFieldState = LegacyTextFieldState

internal fun TextFieldState.hasFocus(): Boolean = hasFocus

/**
 * The cursor's draw lambda (0): app/compose/ComposeLambda.kt kind 0, foundation's TextFieldCursor
 * draw, over the blink state (as v0.g_2) and [brush]'s Brush.
 */
internal fun CursorDrawLambda(
    cursorState: CursorAnimationState, offsetMapping: OffsetMapping, value: TextFieldValue, state: TextFieldState, brush: SolidColor, kind: Int,
) = ComposeLambda(v0.g_2(cursorState), offsetMapping, value, state, brush.brush, kind)

