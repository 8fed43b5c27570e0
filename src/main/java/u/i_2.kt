package u

/** Shrunk name of animation's AnimatedContentScope. */
typealias i_2 = androidx.compose.animation.AnimatedContentScope
