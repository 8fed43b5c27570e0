package h1

import androidx.compose.runtime.CompositionLocal

/**
 * A CompositionLocal whose value decompiled code reads under a shrunk class: t_2.j consumes
 * [local] and hands the value over as [join] makes it.
 */
open class LocalJoin<T, R>(val local: CompositionLocal<T>, val join: (T) -> R)
