@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav

import android.util.TypedValue
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.res.ResourceIdCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

// Joins for ComposeLibraryCopies.kt, where the libraries keep a member private.

// AndroidVectorParser's private updateConfig: ors the attributes' changing configurations into config.
internal fun AndroidVectorParser.updateConfig(resConfig: Int) {
    this.config = this.config or resConfig
}

private val resIdPathMapField = ResourceIdCache::class.java.getDeclaredField("resIdPathMap").apply { isAccessible = true }

// ResourceIdCache's private map of resolved paths, the one its clear() empties on a configuration change.
@Suppress("UNCHECKED_CAST")
internal val ResourceIdCache.resIdPathMap: MutableIntObjectMap<TypedValue>
    get() = resIdPathMapField.get(this) as MutableIntObjectMap<TypedValue>

// The standard library's SequenceBuilderIterator is private: this one is buildIterator's receiver
// and completion, and hands its values on through the public iterator {}.
class SequenceBuilderIterator<T> : SequenceScope<T>(), Iterator<T>, Continuation<Unit> {
    var nextStep: Continuation<Unit>? = null
    private var yielded = false
    private var nextValue: T? = null
    private val values: Iterator<T> = iterator {
        while (true) {
            val step = nextStep ?: break
            nextStep = null
            yielded = false
            step.resume(Unit)
            if (!yielded) break
            @Suppress("UNCHECKED_CAST")
            yield(nextValue as T)
        }
    }

    override fun hasNext(): Boolean = values.hasNext()

    override fun next(): T = values.next()

    override suspend fun yield(value: T) {
        nextValue = value
        yielded = true
        suspendCoroutineUninterceptedOrReturn<Unit> { nextStep = it; COROUTINE_SUSPENDED }
    }

    override suspend fun yieldAll(iterator: Iterator<T>) {
        for (value in iterator) yield(value)
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
    }
}
