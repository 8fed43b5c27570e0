package app.ui7

import androidx.compose.runtime.Composable

/*
 * The labels of FullWidthItem's two list buttons (fullWidthButton, spacedFullWidthButton). No file
 * shows their words or calls those buttons, so the labels are empty, as ComposerLabels' are.
 */

/** fullWidthButton's label. */
@Composable
fun PrimaryActionLabel() {
}

/** spacedFullWidthButton's label. */
@Composable
fun SecondaryActionLabel() {
}
