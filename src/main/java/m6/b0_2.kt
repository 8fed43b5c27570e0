package m6

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** Shrunk name of media3's ExoPlayerImpl; a real player is wrapped where it arrives: [m] its listeners. */
class b0_2(val player: ExoPlayer) : ExoPlayer by player {
    @JvmField
    val m = Listeners(player)

    override fun equals(other: Any?): Boolean = other is b0_2 && other.player == player
    override fun hashCode(): Int = player.hashCode()

    /** The player's listener set: [a] adds one (addListener). */
    class Listeners(private val player: Player) {
        fun a(listener: Player.Listener) = player.addListener(listener)
    }
}
