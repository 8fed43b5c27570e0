package image

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.ui.composeWith

/** foundation's Image(painter, ...) as decompiled callers call it; R8 dropped colorFilter (null). */
fun PageImage(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment, contentScale: ContentScale, alpha: Float,
    composer: Any?, changed: Int, default: Int,
) = composeWith(composer) { Image(painter, contentDescription, modifier, alignment, contentScale, alpha) }
