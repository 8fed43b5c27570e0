/*
 * Gives Compose's Density a short name within the units package.
 */
package units

typealias Density = androidx.compose.ui.unit.Density
