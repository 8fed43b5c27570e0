package t6

/** Shrunk name of media3's MediaLoadData. */
typealias v_2 = androidx.media3.exoplayer.source.MediaLoadData
