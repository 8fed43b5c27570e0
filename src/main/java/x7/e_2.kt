package x7

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle

/**
 * Shrunk name of media3's Subtitle: [a] getNextEventTimeIndex, [i] getEventTime, [u] getCues, [x] getEventTimeCount
 * (an implementation is a media3 Subtitle).
 */
@Suppress("UNCHECKED_CAST")
interface e_2 : Subtitle {
    fun a(timeUs: Long): Int

    fun i(index: Int): Long

    fun u(timeUs: Long): List<*>

    fun x(): Int

    override fun getNextEventTimeIndex(timeUs: Long): Int = a(timeUs)

    override fun getEventTime(index: Int): Long = i(index)

    override fun getCues(timeUs: Long): List<Cue> = u(timeUs) as List<Cue>

    override fun getEventTimeCount(): Int = x()
}
