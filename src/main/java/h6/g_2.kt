package h6

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming

/** Shrunk name of media3's Consumer, as the subtitle code hands it cues. */
class g_2(val consumer: Consumer<CuesWithTiming>) {
    /** accept */
    fun accept(value: x7.b_2) = consumer.accept(value.value)
}
