package app.icons

import app.vector.ImageVector

/** Icons built once on first use and kept (material-icons' lazy icon fields), as ChipContent caches its Close. */
object CachedIcons {
    @JvmField
    var outlinedClose: ImageVector? = null
}
