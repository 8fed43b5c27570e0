@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t9

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import coil.RealImageLoader
import coil.compose.AsyncImagePainter
import h1.privateCall

/**
 * Shrunk name of Coil's AsyncImagePainter; a real one is wrapped where it arrives. [A] is its image
 * loader's state, [v] its content scale, [j] toPainter (private to it), as app/ui4/SuspendTask.kt
 * kind 3 reads them.
 */
class k(val painter: AsyncImagePainter) {
    val A: LoaderState get() = LoaderState(painter)

    val v: Any get() = painter.contentScale

    fun j(drawable: Drawable): Painter = painter.privateCall("toPainter", drawable) as Painter

    /** The imageLoader state: [getValue] the loader, as s9.f_2. */
    class LoaderState(private val painter: AsyncImagePainter) {
        fun getValue(): Any = s9.f_2(painter.imageLoader as RealImageLoader)
    }
}
