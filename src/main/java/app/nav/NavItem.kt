package app.nav

import androidx.compose.ui.graphics.vector.ImageVector

/** One destination of the bottom bar or the side menu: its icon, route and label. */
data class NavItem(val icon: ImageVector, val route: String, val label: String)
