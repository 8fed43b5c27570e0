package app.saveable

/**
 * The kinds of app/saveable/ActionLambda.kt (left out; this file goes when it joins) that built
 * files build:
 * - 2 (SubmitActions kind 1, "Add a passkey" once the user is confirmed): ActionLambda launches
 *   app.coroutines2.g0_2 kind 8 over (context, container, snack, gate, state); no file holds that
 *   task or the passkey registration's options request, and the stand-in serves neither, so it
 *   throws. Nothing built runs it yet (its caller, app/ui7/TwoFactorScreen.kt, is left out).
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
    override fun invoke() {
        throw UnsupportedOperationException("ActionLambda kind $kind: app.coroutines2.g0_2 kind 8 is in no file")
    }
}
