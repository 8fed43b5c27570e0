package m6

import androidx.media3.common.Player
import androidx.media3.common.Timeline

/** Shrunk name of media3's Player: [D] is getCurrentTimeline. */
class b0_2(val player: Player) {
    fun D(): Timeline = player.currentTimeline
}
