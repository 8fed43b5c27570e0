package app.jobs

/** The container's sign-out work under another name; see [app.coroutines.ClearJob]. */
typealias AccountJob = app.coroutines.ClearJob
