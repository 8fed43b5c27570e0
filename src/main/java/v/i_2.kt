package v

/** Shrunk name of Compose animation's AnimationSpec. */
typealias i_2 = androidx.compose.animation.core.AnimationSpec<Any?>
