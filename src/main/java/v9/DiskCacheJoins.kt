@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v9

import coil.disk.DiskCache
import coil.disk.DiskLruCache

/** Shrunk name of Coil's DiskLruCache.Entry (internal there): [a] its key. */
class a_2(val entry: Any) {
    val a: String get() = (entry as DiskLruCache.Entry).key
}

/** Shrunk name of Coil's DiskLruCache.Snapshot (internal there). */
class b_2(val snapshot: Any)

/** Shrunk name of Coil's RealDiskCache.RealSnapshot (private there), built around [entry]'s snapshot. */
class f_2(entry: b_2) {
    val snapshot: DiskCache.Snapshot = Class.forName("coil.disk.RealDiskCache\$RealSnapshot")
        .getDeclaredConstructor(DiskLruCache.Snapshot::class.java).apply { isAccessible = true }
        .newInstance(entry.snapshot) as DiskCache.Snapshot
}
