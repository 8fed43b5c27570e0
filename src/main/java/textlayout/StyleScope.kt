package textlayout

import androidx.compose.ui.text.AnnotatedString

/** foundation's TextAnnotatorScope: the text and the styled text the annotators write. */
interface StyleScope {
    val text: AnnotatedString
    var styledText: AnnotatedString?
}
