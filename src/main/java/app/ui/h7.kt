package app.ui

import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Shrunk name of material3's NavigationDrawerKt, as app/nav/ScreenContent2.java calls it: [b] is
 * ModalDrawerSheet with its defaults (the changed flags mark only the content as passed), the
 * content drawn in the sheet's column.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
object h7 {
    @JvmStatic
    fun b(elevation: Float, changed: Int, containerColor: Long, contentColor: Long, modifier: Any?, shape: Any?, composer: Composer, content: Any, insets: Any?) =
        composeWith(composer) { ModalDrawerSheet { invokeContent(content, this, currentComposer, 0) } }
}
