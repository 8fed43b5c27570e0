package f0

import h1.staticCall

/**
 * R8 lambda group of foundation's TextFieldKeyInput key commands: kinds 17 to 22 are the edit
 * commands that DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD,
 * DELETE_FROM_LINE_START and DELETE_TO_LINE_END delete by, each handed on to foundation's own
 * (private) lambda.
 */
class w_2(private val kind: Int) : (x0.f1_2) -> Any? {
    override fun invoke(selection: x0.f1_2): Any? {
        val lambda = when (kind) {
            17 -> 5
            18 -> 6
            19 -> 8
            20 -> 10
            21 -> 12
            22 -> 14
            else -> throw UnsupportedOperationException("f0.w_2 kind $kind")
        }
        return staticCall("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$17\$lambda\$$lambda", selection.selection)
    }
}
