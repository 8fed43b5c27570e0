/*
 * Gives library members, some private or internal (hence the suppressed visibility checks), the
 * names and shapes LambdaInvoker calls them by. Also holds OnPositioned, which runs its callback
 * when dispatched. The drawer's density is read from a private delegate field by name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.classpath

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw as requestDraw
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.zip.ZipEntry
import h1.privateField
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/** Runs [onDispatch] when dispatched; [pendingDispatch] is the dispatch still queued, if any. */
class OnPositioned(private val onDispatch: () -> Unit) {
    /**
     * Nothing in this class sets, reads or clears this; dispatch leaves it as it is.
     */
    var pendingDispatch: Any? = null

    fun dispatch() = onDispatch()
}

// The library members LambdaInvoker calls under other names.
internal val DrawerState.densityState get() = privateField("density\$delegate") as MutableState<*>
/**
 * Uses this density's own scale, so at density 2f, 8.dp gives 16f pixels.
 */
internal fun Density.toPx(dp: Dp): Float = with(this) { dp.toPx() }
internal fun CancellableContinuation<*>.isActive() = isActive
/**
 * Resumes through the plain Continuation with a success Result, so no cancellation handler is
 * passed.
 */
internal fun <T> CancellableContinuation<T>.resume(value: T) = (this as Continuation<T>).resumeWith(Result.success(value))
internal fun Animatable<*, *>.currentValue(): Any? = value
internal fun State<*>.current(): Any? = value
internal fun MutableIntState.current(): Int = intValue
internal fun MutableIntState.update(value: Int) { intValue = value }
internal fun <S> Transition<S>.currentState(): S = currentState
/**
 * This is the backing array and may be longer than the vector's size; slots past the size are not
 * items.
 */
internal val MutableVector<*>.items: Array<*> get() = content
/**
 * A property on nodes, while the LayoutCoordinates form below is a function.
 */
internal val Modifier.Node.attached get() = isAttached
internal fun LayoutCoordinates.isAttached() = isAttached
internal fun DrawModifierNode.invalidateDraw() = requestDraw()
internal val ZipEntry.localHeaderOffset get() = offset
internal val ZipEntry.path get() = canonicalPath
