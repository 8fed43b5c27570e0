package i0

/** Shrunk name of foundation's PagerState (DefaultPagerState merged in). */
typealias b_2 = androidx.compose.foundation.pager.PagerState
