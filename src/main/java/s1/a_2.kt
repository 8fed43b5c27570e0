/*
 * Wraps a ComposeStackTraceFrame so it can be built from untyped source information; a non-null
 * value that is not SourceInformation throws ClassCastException. Equality and hashing go to the
 * frame.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ComposeToolingApi::class)

package s1

import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.ComposeToolingApi
import androidx.compose.runtime.tooling.SourceInformation

/** Shrunk name of Compose runtime's ComposeStackTraceFrame: [a] its groupOffset. */
class a_2 internal constructor(internal val frame: ComposeStackTraceFrame) {
    /** ComposeStackTraceFrame(sourceInfo, groupOffset) */
    constructor(sourceInfo: Any?, groupOffset: Int?) : this(ComposeStackTraceFrame(sourceInfo as SourceInformation?, groupOffset))

    val a: Int? get() = frame.groupOffset

    /**
     * Wrappers are equal exactly when their frames are, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = other is a_2 && other.frame == frame
    override fun hashCode(): Int = frame.hashCode()
}
