package r1

/**
 * Shrunk name of Compose's SnapshotKt as Snapshot.registerApplyObserver (inlined into n0_2 variant
 * 1) reads it: [c] the lock, [h] the apply observers, [i] the global write observers, [a] the empty lambda, [f] advancing the
 * global snapshot. Those are private in the library, so the list here is this join's own; the real
 * registerApplyObserver keeps its own.
 */
object m_2 {
    @JvmField
    val a: (Any?) -> Unit = {}

    @JvmField
    val c: Any = Any()

    @JvmField
    var h: Any? = emptyList<Any?>()

    /** globalWriteObservers */
    @JvmField
    var i: List<(Any?) -> Unit> = emptyList()

    /** advanceGlobalSnapshot(block) */
    @JvmStatic
    fun f(block: (Any?) -> Unit) {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        block(null)
    }
}
