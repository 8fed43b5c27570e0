package m6

import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import h1.privateField

/**
 * Shrunk name of media3's MediaSourceList.ForwardingEventListener as its posted event (messaging
 * g_2 kind 6) reads it: [j] its MediaSourceList, whose [SourceList.h] is the analytics collector
 * (both private).
 */
class u0_2(val listener: Any) {
    val j: SourceList get() = SourceList(listener.privateField("this\$0")!!)

    class SourceList(private val list: Any) {
        val h: Events get() = Events(list.privateField("eventListener") as AnalyticsCollector)
    }

    /** The collector: [B] is onDownstreamFormatChanged. */
    class Events(private val collector: AnalyticsCollector) {
        fun B(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) =
            collector.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData)
    }
}
