package tasks

/** Readable name of Play services' TaskCompletionSource. */
typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
