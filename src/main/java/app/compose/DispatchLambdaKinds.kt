package app.compose

import app.json.getLong

/**
 * The kinds of app/compose/DispatchLambda.kt (left out; this file goes when it joins) that built
 * files build, written from that file's own branches:
 * - 19 (SubmitAction kind 2, the posting times' Save): a positive "pending" count is kept in the
 *   state (the re-time question); else both callbacks run.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (Any?) -> Any? {
    constructor(third: Any?, second: Any?, first: h1.c1_2<*>, kind: Int) : this(kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            19 -> {
                val onRefresh = third as () -> Any?
                val onReloadAccount = second as () -> Any?
                val pendingCount = first as h1.c1_2<Any?>
                val result = input as rg.w_2
                if (result.getLong("pending") > 0L) {
                    pendingCount.value = result.getLong("pending")
                } else {
                    onRefresh()
                    onReloadAccount()
                }
            }
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
        return Unit
    }
}
