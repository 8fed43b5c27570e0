/*
 * Holds an icon, a route string and a label for one navigation entry, with a hash built from all
 * three and a short text form.
 */
package app.nav

import androidx.compose.ui.graphics.vector.ImageVector

data class NavDestination(@JvmField val icon: ImageVector, @JvmField val route: String, @JvmField val label: String) {
  override fun hashCode(): Int = (route.hashCode() * 31 + label.hashCode()) * 31 + icon.hashCode()

  override fun toString(): String = "Dest(route=$route, label=$label, icon=$icon)"
}
