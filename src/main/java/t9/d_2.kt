package t9

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter

/** AsyncImagePainter.State.Error(painter, result), as app/ui4/SuspendTask.kt kind 3 builds it. */
fun d_2(painter: Painter?, result: da.e_2): Any = AsyncImagePainter.State.Error(painter, result.result)
