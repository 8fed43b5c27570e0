@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "FunctionName")

package j1

import androidx.compose.runtime.collection.MutableVector

/** Shrunk name of Compose runtime's MutableVector. */
typealias e_2<T> = MutableVector<T>

/** MutableVector(content, 0) (its constructor is internal to Compose runtime): an empty vector with [content] as its first backing array. */
fun <T> e_2(content: Array<T?>): MutableVector<T> =
    MutableVector(content, 0)

/** add */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)

/** size */
val <T> MutableVector<T>.k: Int get() = size

/** content, the backing array */
val <T> MutableVector<T>.i: Array<T?> get() = content

/** removeAt(index) */
fun <T> MutableVector<T>.k(index: Int): T = removeAt(index)

/** add(index, element) */
fun <T> MutableVector<T>.a(index: Int, element: T) = add(index, element)

/** remove(element) */
fun <T> MutableVector<T>.j(element: T): Boolean = remove(element)
