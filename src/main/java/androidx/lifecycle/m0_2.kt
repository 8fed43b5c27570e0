package androidx.lifecycle

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Shrunk name of repeatOnLifecycle's observer: on [startEvent] it launches [block] in [scope]
 * under [mutex] and keeps the job in [jobRef]; on [stopEvent] it cancels that job; on ON_DESTROY
 * it resumes [continuation], which ends repeatOnLifecycle.
 */
class m0_2(
    private val startEvent: o_2,
    private val jobRef: kotlin.jvm.internal.x_2,
    private val scope: cg.b0_2,
    private val stopEvent: o_2,
    private val continuation: cg.l_2,
    private val mutex: kg.c_2,
    private val block: rf.e_2,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            jobRef.i = cg.f1_2(scope.launch { mutex.mutex.withLock { coroutineScope(body) } })
            return
        }
        if (event == stopEvent) {
            (jobRef.i as cg.f1_2?)?.d(null)
            jobRef.i = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
