package app.saveable

import app.compose.ComposeLambda
import app.data.SnackController
import app.screen.AppContainer
import app.ui7.ApiRequestContinuation2

/**
 * The kind of app/saveable/ActionLambda.kt (left out; this file goes when it joins) that a built
 * file builds, written from that file's branch: 5 is PublishingSectionContent's Resume of an
 * auto-paused Page. The runner asks api/pages/auto-resume (its `u0_2` kind 9 is
 * ApiRequestContinuation2 9) and hands the answer to ComposeLambda kind 6 (its `app.compose.o1_2`).
 */
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    /** text goes into fourth, not second, as the file's constructor puts it. */
    constructor(runner: SnackController, account: AppContainer, text: String, third: Any?, fifth: Any?, sixth: Any?, kind: Int) :
        this(runner, account, third, text, fifth, sixth, kind)

    override fun invoke() {
        when (kind) {
            5 -> {
                val runner = first as SnackController
                val account = second as AppContainer
                val key = fourth as String
                runner.sendOnce(null, ApiRequestContinuation2(9, account, key), ComposeLambda(third, fifth, account, key, sixth, 6))
            }
            else -> throw IllegalStateException("ActionLambda kind $kind is not in the build")
        }
    }
}
