package v

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Shrunk name of animation-core's TransitionKt as o0_2 case 22 reads it: [b] the seekable states'
 * shared SnapshotStateObserver (lazy), [a] its change callback, which the join's own
 * SeekableTransitionState copy (x0_2) answers with its [x0_2.g].
 */
object t1_2 {
    @JvmField
    val a: (Any?) -> Unit = { (it as x0_2).g() }

    @JvmField
    val b: cf.h_2 = cf.h_2(lazy { r1.v_2(SnapshotStateObserver { it() }.apply { start() }) })
}
