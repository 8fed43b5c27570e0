package app.action2

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.ui.text.input.TextInputService
import app.ui4.p0_2

/*
 * Members CaptureLambda calls on shrunk library names that are typealiases of the real classes
 * (i3.x_2 TextInputService, v.h1_2 TargetBasedAnimation), which cannot hold members: here, in the
 * caller's package, each handing on to the real member.
 */

/** TextInputService's private platformTextInputService */
internal val TextInputService.a: p0_2.Platform get() = p0_2.Service(this).a

/** TextInputService's private _currentInputSession */
internal val TextInputService.b: p0_2.Current get() = p0_2.Service(this).b

/** targetValue */
internal val <T> TargetBasedAnimation<T, *>.c: T get() = targetValue

/** getValueFromNanos */
internal fun <T> TargetBasedAnimation<T, *>.b(playTimeNanos: Long): T = getValueFromNanos(playTimeNanos)

/** isFinishedFromNanos */
internal fun TargetBasedAnimation<*, *>.g(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)
