package s0

import coil.compose.AsyncImagePainter
import coil.target.Target

/**
 * R8-merged class built as (kind, capture). Kind 2 is Coil AsyncImagePainter's request target (its
 * start shows the placeholder as the loading state): [target] is the library's own, built for the
 * painter.
 */
class g_2(private val kind: Int, painter: t9.k) {
    val target: Target = if (kind == 2) {
        Class.forName("coil.compose.AsyncImagePainter\$updateRequest\$\$inlined\$target\$default\$1")
            .getDeclaredConstructor(AsyncImagePainter::class.java).newInstance(painter.painter) as Target
    } else {
        throw UnsupportedOperationException("s0.g_2 kind $kind")
    }
}
