package h6

import androidx.media3.common.util.Util

/** Shrunk name of media3's Util: [x] is getTrackTypeString. */
object a0_2 {
    @JvmStatic
    fun x(trackType: Int): String = Util.getTrackTypeString(trackType)
}
