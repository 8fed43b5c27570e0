/*
 * Holds a media3 CuesWithTiming, made from one or from its parts.
 */
package x7

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming

/** Shrunk name of media3's CuesWithTiming. */
class b_2(val value: CuesWithTiming) {
    /**
     * The cast is unchecked, so elements are not checked to be Cues here.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(startTimeUs: Long, durationUs: Long, cues: List<*>) : this(CuesWithTiming(cues as List<Cue>, startTimeUs, durationUs))
}
