package app.foundation

import androidx.compose.runtime.State

/** Holds a text editor whose content is read as the current value. */
class TextHost(val editor: Editor) {
    class Editor(val content: State<Any?>)
}
