package m0

import kotlin.jvm.internal.Ref

/** m0.l_2 built as (processor, onValueChange, session, 3): `app/compose/DispatchLambda.kt` kind 3 (written in DispatchLambdaKinds.kt). */
fun l_2(processor: h3.r_2, onValueChange: (Any?) -> Any?, session: Ref.ObjectRef<*>, kind: Int) =
    app.compose.DispatchLambda(kind, processor, session, onValueChange, false)

/** Shrunk name of MouseWheelScrollingLogic's shouldCancelAnimation lambda (CaptureLambda's last kind). */
typealias o1_2 = (Float) -> Boolean
