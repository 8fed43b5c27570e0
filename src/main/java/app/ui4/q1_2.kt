package app.ui4

import java.util.concurrent.atomic.AtomicBoolean

/** Shrunk name of Compose UI's GlobalSnapshotManager (internal): [b] its private `sent` flag. */
object q1_2 {
    @JvmField
    val b: AtomicBoolean = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent")
        .apply { isAccessible = true }.get(null) as AtomicBoolean
}
