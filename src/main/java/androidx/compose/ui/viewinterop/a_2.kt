package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.composeWith

/** Shrunk name of Compose's AndroidView_androidKt. */
@Suppress("ClassName")
object a_2 {
    /** AndroidView(factory, modifier, update) as compiled callers call it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            AndroidView(factory as (Context) -> View, modifier ?: Modifier, update as (View) -> Unit)
        }
}
