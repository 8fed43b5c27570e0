package h1

import androidx.compose.runtime.ProduceStateScope

/** Shrunk name of Compose's ProduceStateScope (ProduceStateScopeImpl). */
typealias s1_2 = ProduceStateScope<Any?>
