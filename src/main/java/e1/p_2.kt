@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package e1

import androidx.glance.session.SessionWorker

/**
 * Glance SessionWorker's doWork lambda that app/tasks/SuspendTask.kt kind 27 runs under the idle
 * observer (the worker's session run, whose close is kind 26). Glance's own SessionWorker runs its
 * copy; it works in Glance's internal TimerScope, which the join s5.y_2 is not, so the body is not
 * written.
 */
class p_2(val worker: SessionWorker, val scope: s5.y_2, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("e1.p_2")
}
