package app.ui

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState

/** Animates [listState] one item forward; a target outside the list is ignored. */
internal suspend fun scrollToNextItem(listState: LazyListState) {
    try {
        listState.animateScrollToItem(listState.firstVisibleItemIndex + 1)
    } catch (e: IllegalArgumentException) {
    }
}

/** Animates [listState] one item back; a target outside the list is ignored. */
internal suspend fun scrollToPreviousItem(listState: LazyListState) {
    try {
        listState.animateScrollToItem(listState.firstVisibleItemIndex - 1)
    } catch (e: IllegalArgumentException) {
    }
}

/** Runs inside a scroll block of [listState] and moves it to [index]. */
@Suppress("UnusedReceiverParameter")
internal fun ScrollScope.jumpToItem(listState: LazyListState, index: Int) {
    listState.requestScrollToItem(index)
}
