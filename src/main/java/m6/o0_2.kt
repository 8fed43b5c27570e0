package m6

import androidx.media3.common.Player
import h1.privateCall
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of media3's MediaPeriodQueue as its queue-update runnable (messaging g_2 kind 5,
 * DefaultAnalyticsCollector's onQueueUpdated inlined) reads it: [c] its analytics collector.
 * The members below are private in media3, so they are reached by reflection.
 */
class o0_2(val queue: Any) {
    val c: Collector get() = Collector(queue.privateField("analyticsCollector")!!)

    /** DefaultAnalyticsCollector: [l] its mediaPeriodQueueTracker, [o] its player. */
    class Collector(private val collector: Any) {
        val l: Tracker get() = Tracker(collector.privateField("mediaPeriodQueueTracker")!!)

        val o: b0_2? get() = (collector.privateField("player") as Player?)?.let { b0_2(it) }
    }

    /**
     * MediaPeriodQueueTracker: [b] period, [c] mediaPeriodQueue, [e] currentPlayerMediaPeriod,
     * [f] playingMediaPeriod, [g] readingMediaPeriod, [B] updateMediaPeriodTimelines.
     */
    class Tracker(private val tracker: Any) {
        val b: Any? get() = tracker.privateField("period")

        var c: Any?
            get() = lc.g0_2(tracker.privateField("mediaPeriodQueue") as com.google.common.collect.ImmutableList<*>)
            set(value) = tracker.setPrivateField("mediaPeriodQueue", (value as lc.g0_2).list)

        var e: Any?
            get() = tracker.privateField("currentPlayerMediaPeriod")
            set(value) = tracker.setPrivateField("currentPlayerMediaPeriod", value)

        var f: Any?
            get() = tracker.privateField("playingMediaPeriod")
            set(value) = tracker.setPrivateField("playingMediaPeriod", value)

        var g: Any?
            get() = tracker.privateField("readingMediaPeriod")
            set(value) = tracker.setPrivateField("readingMediaPeriod", value)

        fun B(preferredTimeline: androidx.media3.common.Timeline) {
            tracker.privateCall("updateMediaPeriodTimelines", preferredTimeline)
        }
    }
}
