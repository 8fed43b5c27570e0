package app.selection

import androidx.compose.runtime.State
import app.text.StyledText

/** foundation's TextFieldSelectionManager as its magnifier reads it. */
interface FieldSelection {
    val draggingHandle: State<Any?>
    val fieldState: FieldState?
    val offsetMapping: Mapping

    /** The drag position, or null. */
    fun dragPosition(): Packed?

    fun currentText(): StyledText?

    fun currentValue(): Value

    /** The field's OffsetMapping: [toTransformed] is originalToTransformed. */
    interface Mapping {
        fun toTransformed(offset: Int): Int
    }

    /** A packed value, such as an Offset. */
    interface Packed {
        val packed: Long
    }

    /** The field's TextFieldValue: [selection] packs start high and end low. */
    interface Value {
        val selection: Long
    }

    /** LegacyTextFieldState: its layout and its text. */
    interface FieldState {
        val textDelegate: TextDelegate
        fun layoutResult(): LayoutResult?
    }

    /** TextDelegate: the field's text. */
    interface TextDelegate {
        val text: StyledText?
    }

    /** TextLayoutResultProxy: [translate] maps a position into the layout, [layout] is the TextLayoutResult. */
    interface LayoutResult {
        val layout: Layout
        fun translate(position: Long): Long
    }

    /** TextLayoutResult: its [lines] and each line's left and right. */
    interface Layout {
        val lines: Lines
        fun lineLeft(line: Int): Float
        fun lineRight(line: Int): Float
    }

    /** MultiParagraph's lines. */
    interface Lines {
        fun lineForOffset(offset: Int): Int
        fun lineTop(line: Int): Float
        fun lineBottom(line: Int): Float
    }
}
