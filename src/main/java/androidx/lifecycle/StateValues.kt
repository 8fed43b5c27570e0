@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import androidx.compose.runtime.collection.MutableVector

/**
 * Members o0_2 reads under shrunk names from classes that keep their readable ones (the joins'
 * extensions in their own packages, which o0_2 does not import): State's getValue (case 14),
 * Pair's first and second (case 5), MutableVector's content, size and add(index) (case 10), ChannelResult.Closed's cause (case 27).
 */
internal fun androidx.compose.runtime.State<Any?>.getValue(): Any? = value

internal val Pair<*, *>.i: Any? get() = first

internal val Pair<*, *>.j: Any? get() = second

internal val <T> MutableVector<T>.i: Array<T?> get() = content

internal val <T> MutableVector<T>.k: Int get() = size

internal fun <T> MutableVector<T>.a(index: Int, element: T) = add(index, element)

internal val kotlinx.coroutines.channels.ChannelResult.Closed.a: Throwable? get() = cause
