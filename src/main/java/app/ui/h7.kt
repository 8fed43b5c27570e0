package app.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Shrunk name of material3's NavigationDrawerKt, as app/nav/ScreenContent2.java calls it: [b] is
 * ModalDrawerSheet with its defaults (the changed flags mark only the content as passed), the
 * content drawn in the sheet's column; [c], as app/nav/SurfaceContent.java calls it, is
 * ModalNavigationDrawer (R8 dropped `$default`: gestures and scrim take its defaults).
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
object h7 {
    @JvmStatic
    fun b(elevation: Float, changed: Int, containerColor: Long, contentColor: Long, modifier: Any?, shape: Any?, composer: Composer, content: Any, insets: Any?) =
        composeWith(composer) { ModalDrawerSheet { invokeContent(content, this, currentComposer, 0) } }

    @JvmStatic
    fun c(drawerContent: Any, modifier: Any?, drawerState: DrawerState, gesturesEnabled: Boolean, scrimColor: Long, content: Any, composer: Composer, changed: Int) =
        composeWith(composer) {
            ModalNavigationDrawer(
                { (drawerContent as ComposableLambda).invoke(currentComposer, 0) },
                drawerState = drawerState,
            ) { (content as ComposableLambda).invoke(currentComposer, 0) }
        }
}
