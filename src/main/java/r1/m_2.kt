@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r1

import androidx.compose.runtime.snapshots.MutableSnapshot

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

    /** globalSnapshot (private): [Global.h] its modified set */
    @JvmStatic
    val j: Global
        get() = Global(snapshotKt.getDeclaredField("globalSnapshot").apply { isAccessible = true }.get(null) as MutableSnapshot)

    /** advanceGlobalSnapshot() (private; called through its accessor) */
    @JvmStatic
    fun a() {
        snapshotKt.getMethod("access\$advanceGlobalSnapshot").invoke(null)
    }

    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    class Global(val snapshot: MutableSnapshot) {
        val h: s.j0_2? get() = snapshot.modified?.let { s.j0_2(it) }
    }
}
