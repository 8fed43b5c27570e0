package a2

import android.window.SurfaceSyncGroup

/** R8 outline: [o] makes media3 PlayerView's SurfaceSyncGroup. */
object y_2 {
    @JvmStatic
    fun o(): SurfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
}
