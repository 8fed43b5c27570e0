package app.scheduling

/** Runs a task after a delay in milliseconds. */
interface Scheduler {
    fun schedule(task: ScheduledTask, delayMillis: Long): Any?
}
