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
