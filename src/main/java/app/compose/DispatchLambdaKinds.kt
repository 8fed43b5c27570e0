package app.compose

import app.data.SnackController
import app.data.UiWidgets.formatCount
import app.json.getLong
import app.json.getLongOrNull
import app.screen.AppContainer
import app.ui7.ApiRequestCoroutine

/**
 * The kinds of app/compose/DispatchLambda.kt (left out; this file goes when it joins) that built
 * files build, copied from that file's branches:
 * - 3 (m0.l_2, CaptureLambda 2's text input): the processor applies the edit commands; the session
 *   (if any) and onValueChange get the new value.
 * - 19 (SubmitAction kind 2, the posting times' Save): a positive "pending" count is kept in the
 *   state (the re-time question); else both callbacks run.
 * app/ui7/FilteredListDelivery.java hands the filtered Pages to:
 * - 20: a non-empty list of Pages asks api/pages/remove-page/preview (ApiRequestCoroutine 9), then 21;
 * - 21: the preview's answer: no Page to remove or posts publishing right now show a message, else
 *   the Pages and the answer go into the pending state (the removal dialog).
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : (Any?) -> Any? {

    constructor(third: Any?, second: Any?, first: h1.c1_2<*>, kind: Int) : this(kind, first, second, third, false)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            3 -> {
                val processor = first as h3.r_2
                val onValueChange = third as (Any?) -> Any?
                val sessionRef = second as kotlin.jvm.internal.Ref.ObjectRef<*>
                val newValue = processor.q(input as List<*>)
                (sessionRef.element as i3.c0_2?)?.a(null, newValue)
                onValueChange(newValue)
            }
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
            20 -> {
                val snack = third as SnackController
                val container = second as AppContainer
                val pendingPage = first as h1.c1_2<Any?>
                val pages = input as List<*>
                if (pages.isNotEmpty()) {
                    snack.sendOnce(null, ApiRequestCoroutine(container, pages, null, 9), DispatchLambda(snack, pages, pendingPage, 21))
                }
            }
            21 -> {
                val snack = third as SnackController
                val pages = second as List<*>?
                val pendingPage = first as h1.c1_2<Any?>
                val target = input as rg.w_2
                val publishing = target.getLongOrNull("publishingNow") ?: 0L
                if (target.getLong("pages") <= 0L) {
                    snack.showSnack("This Page still has a working Facebook connection. Use Change Publishing ID instead.")
                } else if (publishing > 0L) {
                    snack.showSnack(
                        if (publishing == 1L) "1 post is being published right now. Wait 5 minutes, then remove the Page again."
                        else formatCount(publishing) + " posts are being published right now. Wait 5 minutes, then remove the Page again."
                    )
                } else {
                    pendingPage.value = Pair(pages, target)
                }
            }
            else -> throw IllegalStateException("DispatchLambda kind $kind is not in the build")
        }
        return Unit
    }
}
