package a3

/** Shrunk name of Compose UI's SemanticsPropertyReceiver. */
typealias l_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
