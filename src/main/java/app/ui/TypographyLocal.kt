package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * material3's LocalTypography as vb_2.a: consumed through the composer it reads as a [ub_2];
 * [current] reads it the same way from a composable.
 */
class TypographyLocal(local: CompositionLocal<Typography>) : h1.LocalJoin<Typography, ub_2>(local, ::ub_2) {
    /** The current typography, read as a ub_2. */
    val current: ub_2
        @Composable @ReadOnlyComposable get() = ub_2(MaterialTheme.typography)

    /** TypographyLocal.current as ScreenContents reads it, without an instance: the same value. */
    companion object {
        val current: ub_2
            @Composable @ReadOnlyComposable get() = ub_2(MaterialTheme.typography)
    }
}
