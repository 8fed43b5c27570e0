package app.auth3

import app.screen.AppContainer

// Names AuthContent.kt calls, joined here.

/** AuthContent's Verify is SubmitActions kind 0 (scope, code, error, loading, container, onVerified, onDone, recovery flag). */
typealias AuthActionsHolder = SubmitActions

/** AuthContent's state holders, raw in the compiled file: any MutableState wrapper. */
typealias AnyState = h1.c1_2<*>

/** Pair's first and second under their shrunk names (cf.k's i and j). */
internal val Pair<*, *>.i: Any? get() = first

internal val Pair<*, *>.j: Any? get() = second

/**
 * The two-factor step's "Cancel and sign out": AuthContent calls it SubmitActions(scope, auth,
 * onDone, 2), the form of LaunchTask.java (its kind 2 ends the pending session, then [onDone]
 * leaves for sign-in).
 */
fun SubmitActions(scope: cg.b0_2, container: AppContainer, onDone: rf.a_2, kind: Int): rf.a_2 =
    rf.a_2.wrap(LaunchTask(scope, container, onDone, kind))
