package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** The warning amber of the light theme, and whether the current theme is dark. */
object ColorHolder {
    /** Amber for warnings on a light background. */
    val light: Color = Color(0xFFB45309)

    /** True when the current colour scheme's background is dark. */
    val isDark: Boolean
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.background.luminance() < 0.5f
}
