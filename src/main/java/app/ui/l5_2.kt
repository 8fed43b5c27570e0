package app.ui

/**
 * The gesture block (an R8 group built as (capture, completion, kind)) that app/tasks/SuspendTask.kt
 * kind 4 hands to awaitEachGesture for [g5_2]. Its body is shown nowhere and it matches no served
 * material3 pointer block, so it is not written.
 */
class l5_2(val capture: g5_2, completion: Any?, val kind: Int) : rf.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("app.ui.l5_2 kind $kind")
}
