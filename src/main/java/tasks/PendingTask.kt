package tasks

/** Readable name of Runnable, as a task posted on a Handler. */
typealias PendingTask = Runnable
