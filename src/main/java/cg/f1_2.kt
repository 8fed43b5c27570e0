package cg

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** Shrunk name of kotlinx.coroutines' Job; a real Job is wrapped by [wrap] where it arrives. */
class f1_2(val job: Job) : Job by job {
    /** cancel(cause) */
    fun d(cause: CancellationException?) = job.cancel(cause)

    /** join, with the caller's continuation */
    fun J(continuation: gf.c_2): Any? = joinJob.invoke(job, continuation)

    override fun equals(other: Any?): Boolean = other is f1_2 && other.job == job
    override fun hashCode(): Int = job.hashCode()

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val joinJob = Job::join as (Job, kotlin.coroutines.Continuation<Any?>) -> Any?

        @JvmStatic
        fun wrap(job: Job): f1_2 = job as? f1_2 ?: f1_2(job)
    }
}
