package app.textfield

import app.text.StyledText

/** foundation's TextAnnotatorScope: the text that each annotator step restyles in turn. */
class TextTransformScope(var text: StyledText?)
