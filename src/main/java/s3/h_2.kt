@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s3

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder
import h1.privateField

/** Shrunk name of Compose UI's AndroidViewHolder: [i] its nested-scroll dispatcher (private there). */
class h_2 internal constructor(internal val holder: AndroidViewHolder) {
    val i: Dispatcher get() = Dispatcher(holder.privateField("dispatcher") as NestedScrollDispatcher)

    class Dispatcher(val dispatcher: NestedScrollDispatcher) {
        /** dispatchPreFling(available), the velocity packed as Velocity packs it */
        suspend fun b(velocity: Long) = dispatcher.dispatchPreFling(Velocity(velocity))
    }
}
