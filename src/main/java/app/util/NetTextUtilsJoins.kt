package app.util

import androidx.compose.ui.text.input.EditCommand

/**
 * foundation's private code-point tests of the handwriting delete gesture's range adjustment
 * (HandwritingGesture.android.kt), under NetTextUtils' names: [isWordChar] is
 * isWhitespaceExceptNewline, [isSpace] isWhitespace, [isSymbol] isPunctuation.
 */
object TextRangeUtils {
    private val gestures = Class.forName("androidx.compose.foundation.text.input.internal.HandwritingGesture_androidKt")

    private fun test(name: String, codePoint: Int): Boolean =
        gestures.getDeclaredMethod(name, Int::class.java)
            .apply { isAccessible = true }.invoke(null, codePoint) as Boolean

    fun isWordChar(codePoint: Int): Boolean = test("isWhitespaceExceptNewline", codePoint)

    fun isSpace(codePoint: Int): Boolean = test("isWhitespace", codePoint)

    fun isSymbol(codePoint: Int): Boolean = test("isPunctuation", codePoint)
}

/** foundation's private compoundEditCommand: applies [commands] in order. */
class EditCommandBatch(commands: Array<i3.g_2>) : EditCommand by
    (Class.forName("androidx.compose.foundation.text.input.internal.HandwritingGesture_androidKt")
        .getDeclaredMethod("compoundEditCommand", Array<EditCommand>::class.java)
        .apply { isAccessible = true }.invoke(null, commands) as EditCommand)
