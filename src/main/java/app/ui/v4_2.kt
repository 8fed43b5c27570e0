package app.ui

/** Shrunk name of material3's DrawerState. */
typealias v4_2 = androidx.compose.material3.DrawerState
