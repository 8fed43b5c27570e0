package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Readable name of kotlinx.coroutines' BuildersKt. */
object Launcher {
    /** launch$default(scope, context, block); R8 dropped start. Bit 1 of mask means no context. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        cg.d0_2.v(scope, context, block, mask)
}
