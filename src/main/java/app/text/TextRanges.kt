package app.text

import androidx.compose.ui.text.TextRange

/** TextRange comparisons. */
object TextRanges {
    /** TextRange.equals-impl0 */
    fun sameRange(a: TextRange, b: TextRange): Boolean = a == b
}
