package i0

/**
 * Shrunk name of foundation's PagerLayoutIntervalContent (private to its file, so it is built by
 * reflection): one interval of [pageCount] pages drawn by [pageContent], keyed by [key].
 */
class q_2(pageContent: rf.g_2, key: ((Any?) -> Any?)?, pageCount: Int) {
    val content: Any = Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
        .declaredConstructors.first { it.parameterCount == 3 }
        .also { it.isAccessible = true }
        .newInstance(pageContent, key, pageCount)
}
