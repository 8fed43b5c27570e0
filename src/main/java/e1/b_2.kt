@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e1

import androidx.compose.runtime.DisposableEffectResult

/**
 * R8-merged group of DisposableEffect onDispose results, built as (first, second, third, kind).
 * Kind 1 is navigation-compose's DialogHost: the dialog entry's transition completes on its
 * navigator and the entry leaves the list of dialogs to dispose. Kind 2 is SaveableStateHolder's
 * provider: the key's registry is unregistered and, when it is still the one registered, its state
 * is saved.
 */
class b_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        if (kind == 1) {
            val entry = second as l8.j_2
            (first as m8.n_2).onTransitionComplete(entry)
            (third as MutableList<*>).remove(entry)
        } else {
            val holder = first as q1.e_2
            val registry = third as q1.j_2
            if (holder.j.remove(second) === registry) {
                holder.saveTo(registry, second)
            }
        }
    }
}
