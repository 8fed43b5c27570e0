package app.auth

import app.screen.AppContainer

/**
 * ApiOperation's five-argument form, as app/compose/ComposeLambda.kt kind 9 builds it (an item's
 * update with its trimmed name and its note, shown as "Updated"): no file shows its request and
 * the stand-in has none; it throws. Nothing built builds that kind.
 */
@Suppress("UNUSED_PARAMETER")
fun ApiOperation(container: AppContainer, item: Any?, name: String, note: String, completion: Any?): suspend () -> Any? =
    { throw UnsupportedOperationException("ComposeLambda kind 9's update: no file shows its request") }
