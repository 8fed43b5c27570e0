package app.text

/** A selection boxed as ScreenContentLambda keys its cursor effect on it (ui-text's TextRange). */
data class TextRange(val range: androidx.compose.ui.text.TextRange) {
    companion object {
        @JvmStatic
        fun isCollapsed(range: androidx.compose.ui.text.TextRange): Boolean = range.collapsed
    }
}
