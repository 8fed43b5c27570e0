package t1

import androidx.compose.ui.Modifier

/**
 * Shrunk name of Compose's Modifier where Java code names it as a type: a t1.r_2 is a Modifier,
 * so it goes to any real Modifier parameter.
 */
interface r_2 : Modifier
