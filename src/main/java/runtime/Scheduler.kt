package runtime

import kotlinx.coroutines.flow.MutableStateFlow

/** Compose's Recomposer as its runner's completion handler reads it. */
interface Scheduler {
    val stateLock: Any
    var closeCause: Throwable?
    val state: MutableStateFlow<Any?>
}
