package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope

/**
 * A lazy layout item's dispose effect (kind 8, LazyLayoutItemContentFactory's): when the item
 * leaves, its cached content is dropped.
 */
@Suppress("UNUSED_PARAMETER")
class g0_2(kind: Int, private val item: h0.t_2) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { item.dropContent() }
}

/** An icon button's content (kind 1): the inner content, run in the button. */
@Suppress("UNUSED_PARAMETER")
class h0_2(private val content: p1.d_2, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as h1.t_2
        if (((changed as Number).toInt() and 3) == 2 && c.z()) {
            c.Q()
        } else {
            content.invoke(c, 0)
        }
        return Unit
    }
}
