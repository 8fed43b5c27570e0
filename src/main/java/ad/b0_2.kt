/*
 * Wraps a media3 codec configuration to expose its format, and calls a private media3 helper by
 * reflection to find the current player's media period in a queue.
 */
package ad

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.google.common.collect.ImmutableList

/**
 * Shrunk name of media3's MediaCodecAdapter.Configuration ([d] its format); R8 merged into it a static:
 * [q] is media3 MediaPeriodQueueTracker's private findCurrentPlayerMediaPeriodInQueue.
 */
class b0_2(val configuration: MediaCodecAdapter.Configuration) {
    val d: Any? get() = configuration.format

    companion object {
        /**
         * Looked up once, when the companion is first used; setting isAccessible lets invoke reach
         * the private method.
         */
        private val find = Class.forName("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector\$MediaPeriodQueueTracker")
            .getDeclaredMethod(
                "findCurrentPlayerMediaPeriodInQueue", Player::class.java, ImmutableList::class.java,
                t6.z_2::class.java, Timeline.Period::class.java,
            ).apply { isAccessible = true }

        /**
         * The receiver is null because the method is static; the player and the queue are
         * unwrapped first.
         */
        @JvmStatic
        fun q(player: m6.b0_2, queue: lc.g0_2, playingPeriod: t6.z_2?, period: e6.n0_2?): t6.z_2? =
            find.invoke(null, player.player, queue.list, playingPeriod, period) as t6.z_2?
    }
}
