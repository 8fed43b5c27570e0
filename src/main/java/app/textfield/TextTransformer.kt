package app.textfield

import app.text.StyledText

/** foundation's TextLinkScope: its [text] and the annotator [steps] that restyle it. */
interface TextTransformer {
    val steps: List<Any?>
    var text: StyledText?
}
