package app.dispatch

import androidx.compose.runtime.DisposableEffectResult
import android.view.View
import insets.ViewListeners
import insets.ViewSupport

/**
 * The onDispose results of DispatchingFunction's effects, picked by [kind]: 0 removes the insets
 * listener when the view's last accessor leaves, 1 forgets an item key, 8 unregisters a child
 * transition, 9 removes a child transition, 10 removes a transition animation, 2 releases an
 * interaction, 5 completes the NavHost's transitions.
 */
class DisposeHandle(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = first as InsetsHolder
                val view = second as View
                holder.attachCount--
                if (holder.attachCount == 0) {
                    ViewListeners.setApplyInsetsListener(view, null)
                    ViewSupport.applyInsetsCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
            1 -> (first as saveable.SaveableHolder).activeKeys.remove(second)
            2 -> (second as interaction.InteractionItem).release(first)
            5 -> (second as navhost.HostNavigator).completeTransitions((first as runtime.ValueState).getValue())
            8 -> (first as transition.TransitionHost).transitions.unregister(second as transition.ChildTransition)
            9 -> (first as transition.AnimatedTransition).children.remove(second)
            10 -> (first as transition.AnimatedTransition).removeAnimation(second as transition.TransitionAnimation)
            else -> throw UnsupportedOperationException("DisposeHandle kind $kind")
        }
    }
}
