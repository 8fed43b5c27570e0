package app.coroutines2

/**
 * The suspend lambda app/saveable/ActionLambda.kt kind 2 launches for "Add a passkey" (kind 8 over
 * the context, container, snack, gate and state). No file holds the passkey registration's options
 * request, and the stand-in does not serve registration, so it fails if run.
 */
@Suppress("UNUSED_PARAMETER")
class g0_2(context: Any?, container: Any?, snack: Any?, gate: Any?, state: Any?, completion: Any?, private val kind: Int) : rf.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("app.coroutines2.g0_2 kind $kind (passkey registration) is in no file")
}
