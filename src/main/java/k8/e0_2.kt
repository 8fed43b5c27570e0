package k8

/** Shrunk name of media3's PlayerView. */
typealias e0_2 = androidx.media3.ui.PlayerView
