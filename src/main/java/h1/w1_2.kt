package h1

import androidx.compose.runtime.ScopeUpdateScope

/**
 * Shrunk name of Compose's RecomposeScopeImpl as endRestartGroup returns it. Setting [d] is
 * updateScope: the block the Recomposer reruns, handed the composer as a t_2.
 */
class w1_2(private val scope: ScopeUpdateScope) : ScopeUpdateScope {
    var d: ((t_2, Int) -> Unit)? = null
        set(block) {
            field = block
            if (block != null) scope.updateScope { composer, changed -> block(t_2.wrap(composer), changed) }
        }

    /** [d] under the name readable callers set it. */
    var block: ((t_2, Int) -> Unit)?
        get() = d
        set(block) {
            d = block
        }

    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) = scope.updateScope(block)

    /** release(), when the scope is the runtime's RecomposeScopeImpl */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun d() {
        (scope as? androidx.compose.runtime.RecomposeScopeImpl)?.release()
    }
}
