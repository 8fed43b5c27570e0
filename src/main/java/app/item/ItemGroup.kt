package app.item

/** Readable name of OkHttp's TaskQueue, the queue a task is scheduled on. */
typealias ItemGroup = okhttp3.internal.concurrent.TaskQueue
