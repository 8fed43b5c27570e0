package app.ui

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Shrunk name of material3's NavigationBarKt. */
@Suppress("ClassName")
object w6_2 {
    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content); the colors, elevation and insets take their defaults. */
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?,
          content: Any, composer: Composer, changed: Int) =
        composeWith(composer) { NavigationBar(modifier ?: Modifier) { invokeContent(content, this, currentComposer, 0) } }
}
