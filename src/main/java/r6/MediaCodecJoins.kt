package r6

import android.os.HandlerThread
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.google.common.base.Supplier
import h1.staticCall

/** Shrunk name of media3's MediaCodecAdapter. */
typealias k = MediaCodecAdapter

/** Shrunk name of media3's MediaCodecAdapter.Factory: [s] is createAdapter. */
interface j_2 : MediaCodecAdapter.Factory {
    fun s(config: ad.b0_2): k

    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter = s(ad.b0_2(configuration))
}

/**
 * Shrunk name of AsynchronousMediaCodecAdapter.Factory's thread suppliers for [trackType]: kind 0 the callback
 * thread, 1 the queueing thread, named by the adapter's private label functions.
 */
class b_2(private val trackType: Int, private val kind: Int) : Supplier<HandlerThread> {
    override fun get(): HandlerThread = HandlerThread(
        staticCall(
            "androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter",
            if (kind == 0) "createCallbackThreadLabel" else "createQueueingThreadLabel", trackType,
        ) as String,
    )
}
