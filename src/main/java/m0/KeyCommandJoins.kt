@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.UndoManager
import androidx.compose.ui.text.input.TextFieldValue
import h1.privateField
import h1.setPrivateField

/*
 * Shrunk names of foundation's legacy TextFieldKeyInput and what its key commands (DispatchLambda
 * kind 4) read.
 */

/** Shrunk name of foundation's KeyCommand (internal to foundation, so wrapped): [ordinal] its ordinal. */
class w0_2 internal constructor(private val command: KeyCommand) {
    val ordinal: Int get() = command.ordinal
}

/** TextFieldKeyInput's WhenMappings: [`$SwitchMap$m0$w0_2`] its KeyCommand switch map (a synthetic class, read by reflection). */
object s1_2 {
    @JvmField
    val `$SwitchMap$m0$w0_2`: IntArray = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$WhenMappings")
        .getField("\$EnumSwitchMapping\$0").get(null) as IntArray
}

/**
 * Shrunk name of foundation's TextFieldKeyInput (internal to foundation): [a] its state, [a] () its
 * private apply(commands), [b] its selection manager, [e] singleLine, [h] its undo manager, and its
 * private [k] onValueChange and [l] imeAction.
 */
class t1_2 internal constructor(private val input: TextFieldKeyInput) {
    val a: e1_2 get() = e1_2(input.state)

    fun a(commands: List<*>) {
        apply.invoke(input, commands)
    }

    val b: x0.p1_2 get() = x0.p1_2(input.selectionManager)

    val e: Boolean get() = input.singleLine

    val h: j2_2? get() = input.undoManager?.let(::j2_2)

    @Suppress("UNCHECKED_CAST")
    val k: (i3.w_2) -> Unit get() = { (input.privateField("onValueChange") as (TextFieldValue) -> Unit)(it.value) }

    val l: Int get() = input.privateField("imeAction") as Int

    private companion object {
        val apply = TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java).apply { isAccessible = true }
    }
}

/** LegacyTextFieldState's onImeActionPerformedWithResult lambda: [j] the state it runs the action of. */
class g0_2(@JvmField val j: e1_2)

/**
 * Shrunk name of foundation's UndoManager (internal to foundation): [a] () makeSnapshot; its private
 * [a] undo stack, [b] redo stack (entries as h3.r_2, each TextFieldValue an i3.w_2) and [c] stored
 * characters, read and written by reflection.
 */
class j2_2 internal constructor(private val manager: UndoManager) {
    fun a(value: i3.w_2) = manager.makeSnapshot(value.value)

    var a: h3.r_2?
        get() = toEntries(manager.privateField("undoStack"))
        set(value) = manager.setPrivateField("undoStack", fromEntries(value))

    var b: h3.r_2?
        get() = toEntries(manager.privateField("redoStack"))
        set(value) = manager.setPrivateField("redoStack", fromEntries(value))

    var c: Int
        get() = manager.privateField("storedCharacters") as Int
        set(value) = manager.setPrivateField("storedCharacters", value)

    private companion object {
        val entry: Class<*> = Class.forName("androidx.compose.foundation.text.UndoManager\$Entry")
        val create = entry.getConstructor(entry, TextFieldValue::class.java).apply { isAccessible = true }
        val next = entry.getMethod("getNext").apply { isAccessible = true }
        val value = entry.getMethod("getValue").apply { isAccessible = true }

        /** A stack of UndoManager.Entry as the same stack of h3.r_2. */
        fun toEntries(head: Any?): h3.r_2? {
            val values = generateSequence(head) { next.invoke(it) }.map { value.invoke(it) as TextFieldValue }.toList()
            return values.foldRight(null as h3.r_2?) { item, rest -> h3.r_2(23, rest, i3.w_2(item)) }
        }

        /** A stack of h3.r_2 as the same stack of UndoManager.Entry. */
        fun fromEntries(head: h3.r_2?): Any? {
            val values = generateSequence(head) { it.j as h3.r_2? }.map { (it.k as i3.w_2).value }.toList()
            return values.foldRight(null as Any?) { item, rest -> create.newInstance(rest, item) }
        }
    }
}
