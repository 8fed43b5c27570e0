package m6

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import h1.privateField

/** Shrunk name of media3's Player: [D] is getCurrentTimeline, [m] ExoPlayerImpl's private listeners. */
class b0_2(val player: Player) {
    fun D(): Timeline = player.currentTimeline

    @Suppress("UNCHECKED_CAST")
    val m: Listeners get() = Listeners(player.privateField("listeners") as ListenerSet<Player.Listener>)

    /** media3's ListenerSet: [a] is add. */
    class Listeners(private val set: ListenerSet<Player.Listener>) {
        fun a(listener: Player.Listener) = set.add(listener)
    }
}
