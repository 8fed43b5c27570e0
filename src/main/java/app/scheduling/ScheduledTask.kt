package app.scheduling

/** Readable name of Runnable, as a task handed to a scheduler. */
typealias ScheduledTask = Runnable
