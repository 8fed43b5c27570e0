package de

/**
 * R8-merged FlowCollector group, built as (kind, capture). Kind 3 is the legacy text input's stylus
 * collector (app/ui4/SuspendTask.kt kind 7, as app.ui4.p2_2 kind 7 shows): each trigger starts
 * stylus handwriting on the input method manager. Kinds 1 and 2 (app/ui4/SuspendTask.kt kinds 1
 * and 5, a hot flow's and an interaction source's collectors) are library bodies not identified;
 * the libraries run their own.
 */
class w0_2(private val kind: Int, private val capture: Any?) : fg.j_2 {
    override fun g(value: Any?, continuation: gf.c_2): Any? {
        if (kind != 3) throw UnsupportedOperationException("de.w0_2 kind $kind")
        (capture as v0.l_2).startStylusHandwriting()
        return Unit
    }
}
