package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Shrunk name of material3's ScaffoldKt, as app/nav/ScaffoldContent.java calls it: [a] is Scaffold
 * (top bar, bottom bar, snackbar host, the content given its padding); R8 dropped `$default`, so
 * the arguments passed empty take Scaffold's defaults.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
object m8_2 {
    @JvmStatic
    fun a(
        modifier: Any?, topBar: Any, bottomBar: Any, snackbarHost: Any, fab: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        Scaffold(
            topBar = { (topBar as ComposableLambda).invoke(currentComposer, 0) },
            bottomBar = { (bottomBar as ComposableLambda).invoke(currentComposer, 0) },
            snackbarHost = { (snackbarHost as ComposableLambda).invoke(currentComposer, 0) },
        ) { invokeContent(content, it, currentComposer, 0) }
    }
}
