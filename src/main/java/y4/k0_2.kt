@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")

package y4

import androidx.datastore.core.Message
import kotlin.coroutines.CoroutineContext

/** DataStore's Message.Update, as app/ui4/SuspendTask.kt kind 20 (the write actor's consumer) takes it. */
internal typealias k0_2 = Message.Update<Any?>

/** Shrunk name of DataStore's Message.Update(transform, ack, lastState, callerContext), as updateData (o0_2 case 27) builds it. */
@Suppress("UNCHECKED_CAST")
fun k0_2(transform: rf.e_2, ack: cg.r_2, lastState: a1, callerContext: CoroutineContext): Any =
    Message.Update(
        transform as suspend (Any?) -> Any?, ack.deferred,
        (lastState.state ?: androidx.datastore.core.UnInitialized) as androidx.datastore.core.State<Any?>, callerContext,
    )
