package app.nav

/** The shell's name for a bottom-bar or side-menu destination: [NavDestination] (icon, route, label). */
typealias NavItem = NavDestination
