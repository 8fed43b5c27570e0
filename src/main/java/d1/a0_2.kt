package d1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.composeWith
import app.ui.invokeContent

/**
 * Shrunk name of material3's AppBarKt: [b] is TopAppBar (title, navigation icon, the actions
 * row); R8 dropped scrollBehavior and `$default`, so the other arguments take TopAppBar's defaults.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
object a0_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(title: Any, modifier: Any?, navigationIcon: Any, actions: Any, expandedHeight: Float, insets: Any?, colors: Any?, composer: Composer, changed: Int) =
        composeWith(composer) {
            TopAppBar(
                title = { (title as ComposableLambda).invoke(currentComposer, 0) },
                navigationIcon = { (navigationIcon as ComposableLambda).invoke(currentComposer, 0) },
                actions = { invokeContent(actions, this, currentComposer, 0) },
            )
        }
}
