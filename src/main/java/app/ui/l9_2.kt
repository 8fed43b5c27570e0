package app.ui

/** Shrunk name of material3's SnackbarResult. */
typealias l9_2 = androidx.compose.material3.SnackbarResult
