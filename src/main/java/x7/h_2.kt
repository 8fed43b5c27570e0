package x7

import androidx.media3.extractor.text.SubtitleParser

/** Shrunk name of media3's SubtitleParser.OutputOptions. */
class h_2(val options: SubtitleParser.OutputOptions) {
    /** startTimeUs */
    val a: Long get() = options.startTimeUs

    /** outputAllCues */
    val b: Boolean get() = options.outputAllCues
}
