package app.launching

import kotlinx.coroutines.CoroutineScope

/** A launched coroutine that runs [block], a suspend function of no arguments. */
class BlockJob(private val block: (Any?) -> Any?, private val arg: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend () -> Any?).invoke()
    }
}
