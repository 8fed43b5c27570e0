package app.unit

/** Compose's LayoutDirection (Ltr, Rtl), as app/screen/ScreenLambda.kt names it. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
