package app.compose

import androidx.compose.runtime.MutableState

/**
 * Shrunk name of foundation's LegacyTextFieldState (foundation.text, here app.compose), which
 * foundation keeps internal, as the decompiled text-field callbacks read it: [q] hasFocus, [t]
 * showFloatingToolbar, [j] untransformedText, [k] handleState, [s] showSelectionHandleStart, [u]
 * onValueChange, [b] recomposeScope, [r] keyboardActionRunner; [f] and [e] set the selection and
 * deletion preview highlight ranges.
 */
interface e1_2 {
    val q: MutableState<Any?>
    val t: MutableState<Any?>
    val j: d3.g_2?
    val k: MutableState<Any?>
    val s: MutableState<Any?>
    val u: (Any?) -> Any?
    val b: Scope
    val r: KeyboardActionHandler

    fun f(range: Long)

    fun e(range: Long)

    /** hasFocus, [d] processor (EditProcessor), [e] inputSession, [v] onValueChange, [w] onImeActionPerformed, as CaptureLambda 2 reads them */
    fun b(): Boolean
    val d: h3.r_2
    var e: i3.c0_2?
    val v: (Any?) -> Any?
    val w: (Any?) -> Any?

    /** RecomposeScopeImpl: [a] is its owner. */
    interface Scope {
        val a: Owner?
    }

    /** RecomposeScopeOwner: [s] is invalidate(scope, instance). */
    interface Owner {
        fun s(scope: Scope, instance: Any?): Any?
    }
}
