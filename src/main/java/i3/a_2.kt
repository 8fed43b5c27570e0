package i3

import androidx.compose.ui.text.input.CommitTextCommand

/** Compose's CommitTextCommand(text, newCursorPosition), built with its arguments swapped. */
fun a_2(newCursorPosition: Int, text: String): CommitTextCommand = CommitTextCommand(text, newCursorPosition)
