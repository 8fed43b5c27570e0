package cg

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Shrunk name of kotlinx.coroutines' CoroutineScope; a real scope is wrapped by [wrap] where it arrives. */
class b0_2(val scope: CoroutineScope) : CoroutineScope by scope {
    /** getCoroutineContext */
    fun h(): CoroutineContext = scope.coroutineContext

    override fun equals(other: Any?): Boolean = other is b0_2 && other.scope == scope
    override fun hashCode(): Int = scope.hashCode()

    companion object {
        @JvmStatic
        fun wrap(scope: CoroutineScope): b0_2 = scope as? b0_2 ?: b0_2(scope)
    }
}
