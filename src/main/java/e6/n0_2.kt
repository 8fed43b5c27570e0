package e6

/** Shrunk name of media3's Timeline.Period. */
typealias n0_2 = androidx.media3.common.Timeline.Period
