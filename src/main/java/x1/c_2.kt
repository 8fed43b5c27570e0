package x1

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shrunk name of Compose's CacheDrawScope; a real one is wrapped where it arrives: [b] its density,
 * [i] its cache params (size, layout direction), [a] onDrawWithContent over the content scope
 * wrapped as s2.k0_2.
 */
class c_2(val scope: CacheDrawScope) : Density by scope {
    @JvmField
    val i = Params(scope)

    fun b(): Float = scope.density

    fun a(block: (Any?) -> Any?): e_2 = scope.onDrawWithContent { block(s2.k0_2(this)) }

    /** [c] the size, packed; [layoutDirection]. */
    class Params(private val scope: CacheDrawScope) {
        fun c(): Long = z1.e_2.pack(scope.size)

        val layoutDirection: LayoutDirection get() = scope.layoutDirection
    }
}
