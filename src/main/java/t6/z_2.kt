package t6

/** Shrunk name of media3's MediaSource.MediaPeriodId. */
typealias z_2 = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
