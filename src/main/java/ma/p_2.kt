package ma

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

/** Shrunk name of an R8-merged class built by kind: kind 15 is media3's SynchronousMediaCodecAdapter.Factory ([s] createAdapter). */
class p_2(@Suppress("unused") private val kind: Int) {
    fun s(config: ad.b0_2): r6.k = SynchronousMediaCodecAdapter.Factory().createAdapter(config.configuration)
}
