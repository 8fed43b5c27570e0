package d3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/** Shrunk name of Compose's TextLayoutResult: [a] its layout input, [b] getBoundingBox. */
class i0_2(val result: TextLayoutResult) {
    val a: Input get() = Input(result.layoutInput)

    /** getBoundingBox */
    fun b(offset: Int): z1.c_2 = z1.c_2(result.getBoundingBox(offset))

    /** TextLayoutInput: [a] its text. */
    class Input(val input: TextLayoutInput) {
        val a: Text get() = Text(input.text)
    }

    /** AnnotatedString: [j] its plain text. */
    class Text(val text: AnnotatedString) {
        val j: String get() = text.text
    }
}
