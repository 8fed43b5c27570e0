package app.ui4

import android.view.View
import androidx.compose.ui.platform.compositionContext

/** Shrunk name of Compose UI's WindowRecomposer_androidKt: [b] is getCompositionContext(view). */
object v2 {
    @JvmStatic
    fun b(view: View): Any? = view.compositionContext
}
