package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' ErrorOutlineKt: [cached] is its private _errorOutline cache (read through reflection). */
object ErrorOutlineIcon {
    var cached: ImageVector?
        get() = holder.get(null) as ImageVector?
        set(value) = holder.set(null, value)

    private val holder = Class.forName("androidx.compose.material.icons.outlined.ErrorOutlineKt")
        .getDeclaredField("_errorOutline").apply { isAccessible = true }
}
