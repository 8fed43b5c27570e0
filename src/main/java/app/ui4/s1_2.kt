package app.ui4

import androidx.compose.ui.platform.InfiniteAnimationPolicy

/** Shrunk name of Compose UI's InfiniteAnimationPolicy: [i] is its context Key. */
object s1_2 {
    @JvmField
    val i: InfiniteAnimationPolicy.Key = InfiniteAnimationPolicy.Key
}
