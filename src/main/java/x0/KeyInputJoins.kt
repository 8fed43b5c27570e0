@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.input.EditCommand
import h1.privateCall

/**
 * Shrunk name of foundation's TextFieldPreparedSelection (internal to foundation), as the key
 * commands (DispatchLambda kind 4) use it: [e] its state, [g] its text, [f] its selection (packed),
 * [c] its layout, [i] its layout proxy, [h] its current value; its private isLtr ([f] ()),
 * setSelection ([q]), jumpByLinesOffset ([g] ()) and jumpByPagesOffset ([h] ()) by reflection.
 */
class f1_2 internal constructor(internal val selection: TextFieldPreparedSelection) {
    val e: t1_2 get() = t1_2(selection.state)

    val g: d3.g_2 get() = d3.g_2(selection.annotatedString)

    val f: Long get() = selection.selection.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

    val c: d3.i0_2? get() = selection.layoutResult?.let { d3.i0_2(it) }

    val i: m0.e2_2? get() = selection.layoutResultProxy?.let { m0.e2_2(it) }

    val h: i3.w_2 get() = i3.w_2(selection.currentValue)

    /** isLtr */
    fun f(): Boolean = selection.privateCall("isLtr") as Boolean

    /** jumpByLinesOffset */
    fun g(layout: d3.i0_2, linesAmount: Int): Int = selection.privateCall("jumpByLinesOffset", layout.result, linesAmount) as Int

    /** jumpByPagesOffset */
    fun h(layout: m0.e2_2, pagesAmount: Int): Int = selection.privateCall("jumpByPagesOffset", layout.proxy, pagesAmount) as Int

    /** setSelection(start, end) */
    fun q(start: Int, end: Int) {
        selection.privateCall("setSelection", start, end)
    }

    /** deleteIfSelectedOr(or) */
    fun a(or: (f1_2) -> Any?): List<*>? = selection.deleteIfSelectedOr { or(f1_2(this)) as EditCommand? }

    /** getNextWordOffset */
    fun d(): Int? = selection.getNextWordOffset()

    /** getPreviousWordOffset */
    fun e(): Int? = selection.getPreviousWordOffset()

    fun i() {
        selection.moveCursorLeft()
    }

    fun j() {
        selection.moveCursorNextByParagraph()
    }

    fun l() {
        selection.moveCursorPrevByParagraph()
    }

    fun m() {
        selection.moveCursorRight()
    }

    fun n() {
        selection.moveCursorToLineEnd()
    }

    fun o() {
        selection.moveCursorToLineStart()
    }

    fun p() {
        selection.selectMovement()
    }
}

/** Shrunk name of foundation's TextPreparedSelectionState (internal to foundation): [a] its cachedX. */
class t1_2 internal constructor(private val state: TextPreparedSelectionState) {
    var a: Float?
        get() = state.cachedX
        set(value) {
            state.cachedX = value
        }
}
