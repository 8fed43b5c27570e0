package m0

/** Shrunk name of foundation's TextLayoutResultProxy, joined as app.compose.e2_2 (its [a] the layout). */
typealias e2_2 = app.compose.e2_2
