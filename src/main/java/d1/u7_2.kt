package d1

/** Shrunk name of material3's OutlinedTextFieldKt, as ComposerItemContent calls it: app.ui.u7_2. */
@Suppress("ClassName")
typealias u7_2 = app.ui.u7_2
