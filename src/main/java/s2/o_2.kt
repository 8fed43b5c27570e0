package s2

import coil.compose.AsyncImagePainter
import coil.size.SizeResolver
import h1.privateField

/**
 * R8-merged class. Built from one object, it is DataStore's AtomicInt: [j] its private
 * AtomicInteger. Built as (kind 2, painter), it is Coil AsyncImagePainter's draw-size resolver
 * (app/ui4/SuspendTask.kt kind 3): [resolver] is the library's own, built for the painter.
 */
class o_2 private constructor(private val atomic: Any?, private val painter: t9.k?) {
    constructor(atomic: Any) : this(atomic, null)

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, painter: t9.k) : this(null, painter)

    val j: Any get() = atomic!!.privateField("delegate")!!

    val resolver: SizeResolver
        get() = Class.forName("coil.compose.AsyncImagePainter\$updateRequest\$2\$1")
            .getDeclaredConstructor(AsyncImagePainter::class.java).apply { isAccessible = true }
            .newInstance(painter!!.painter) as SizeResolver
}
