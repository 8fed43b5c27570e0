package app.ui7

/**
 * The list that ToggleResumeAction reads before it reloads its gate; the read is all that is left
 * of it in the first commit, and no code fills it.
 */
object SharedLists {
    @JvmField
    val items: List<Any?> = emptyList()
}
