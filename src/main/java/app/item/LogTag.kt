package app.item

/** What a task log line starts with: the name of the queue (OkHttp's TaskQueue) the task runs on. */
class LogTag(val prefix: String)
