package e6

import androidx.media3.common.MimeTypes

/** Shrunk name of media3's MimeTypes: [h] is getTrackType. */
object f0_2 {
    @JvmStatic
    fun h(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)
}
