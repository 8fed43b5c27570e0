package app.ui7

/**
 * The list that ToggleResumeAction reads before it reloads its gate; no code fills it, so it is
 * always empty.
 */
object SharedLists {
    @JvmField
    val items: List<Any?> = emptyList()
}
