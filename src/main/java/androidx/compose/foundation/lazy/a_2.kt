package androidx.compose.foundation.lazy

/** Shrunk name of foundation's LazyItemScope (the receiver of a lazy list item). */
typealias a_2 = LazyItemScope
