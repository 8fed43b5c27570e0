package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import app.ui6.n1_2
import app.ui6.p1_2

/**
 * R8-merged group of DisposableEffect onDispose results, built as (kind, first, second). Kind 11 is
 * animation-core's createTransitionAnimation: the animation leaves its transition. Kind 12 is the
 * video player's error listener (UiActionLambda kind 15): the listener leaves the player.
 */
class EffectLambda(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 11) {
            (first as p1_2).i.remove(second as n1_2)
        } else {
            (first as Player).removeListener(second as Player.Listener)
        }
    }
}
