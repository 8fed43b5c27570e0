@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package s5

import androidx.glance.session.SessionWorker

/**
 * Glance SessionWorker's doWork lambda that app/tasks/SuspendTask.kt kind 27 hands to the idle
 * observer as its onIdle (kind 0: start the idle timer of [scope]). Glance's own SessionWorker runs
 * its copy; the timer belongs to Glance's internal TimerScope, which the join [y_2] is not, so the
 * body is not written.
 */
class p_2(val scope: y_2, val worker: SessionWorker, completion: Any?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("s5.p_2 kind $kind")
}
