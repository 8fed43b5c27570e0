@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.KeyboardActionRunner
import h1.privateCall
import h1.privateField

/*
 * Shrunk members that DispatchLambda kind 4 (TextFieldKeyInput's key commands) reads on classes
 * joined elsewhere, joined here where DispatchLambda sees them.
 */

/** TextFieldSelectionManager.copy(cancelSelection) */
internal fun x0.p1_2.d(cancelSelection: Boolean) = manager.copy(cancelSelection)

/** TextFieldSelectionManager.paste() */
internal fun x0.p1_2.o() = manager.paste()

/** TextFieldSelectionManager.cut() */
internal fun x0.p1_2.f() = manager.cut()

/** LegacyTextFieldState.onImeActionPerformedWithResult (its lambda holds the state) */
internal val m0.e1_2.x: m0.g0_2 get() = m0.g0_2(this)

/** LegacyTextFieldState.keyboardActionRunner (private) */
internal val m0.e1_2.r: KeyboardActionRunner get() = state.privateField("keyboardActionRunner") as KeyboardActionRunner

/** KeyboardActionRunner.runAction(imeAction), called by its compiled name (ImeAction's constructor is private) */
internal fun KeyboardActionRunner.b(imeAction: Int): Boolean = privateCall("runAction-KlQnJC8", imeAction) as Boolean
