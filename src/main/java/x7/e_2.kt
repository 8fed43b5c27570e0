package x7

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle

/** Shrunk name of media3's Subtitle. */
class e_2(val subtitle: Subtitle) {
    /** getNextEventTimeIndex */
    fun a(timeUs: Long): Int = subtitle.getNextEventTimeIndex(timeUs)

    /** getEventTime */
    fun i(index: Int): Long = subtitle.getEventTime(index)

    /** getCues */
    fun u(timeUs: Long): List<Cue> = subtitle.getCues(timeUs)

    /** getEventTimeCount */
    fun x(): Int = subtitle.eventTimeCount
}
