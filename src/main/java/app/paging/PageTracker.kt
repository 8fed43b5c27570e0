package app.paging

import androidx.compose.runtime.MutableIntState

/** A page counter advanced toward [targetPage]. */
class PageTracker(val targetPage: Int, val pageCounter: MutableIntState)
