package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * material3's LocalColorScheme under the name some screens give it: consumed through the
 * composer it reads as an [r1_2]; [current] is the scheme itself (to Java callers, the local:
 * [ColorSchemeCurrent]).
 */
object ColorSchemeLocal : h1.LocalJoin<ColorScheme, r1_2>(t1_2.a.local, ::r1_2), ColorSchemeCurrent {
    /** The current colour scheme. */
    val current: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme
}
