package app.typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.ui.composeWith

/** material3's Text as ScreenContentLambda kind 8 calls it: the text in at most [maxLines] lines, cut with an ellipsis. */
object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeWith(composer) { Text(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }
}
