package pages

/** The post statuses and their labels: ScheduledPosts.kt's statusLabels, which its Java callers read as ScheduledPostsKt.statusLabels. */
val statusLabels: List<Pair<String, String>> get() = app.ui7.statusLabels
