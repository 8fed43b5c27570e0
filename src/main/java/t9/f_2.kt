package t9

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter

/** AsyncImagePainter.State.Success(painter, result), as app/ui4/SuspendTask.kt kind 3 builds it. */
fun f_2(painter: Painter, result: da.n_2): Any = AsyncImagePainter.State.Success(painter, result.result)
