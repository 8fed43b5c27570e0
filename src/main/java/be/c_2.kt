package be

import android.window.SurfaceSyncGroup
import h1.privateField
import h1.setPrivateField

/** Shrunk name of media3's PlayerView.SurfaceSyncGroupCompatV34: [i] its surfaceSyncGroup. */
class c_2(val compat: Any) {
    var i: SurfaceSyncGroup?
        get() = compat.privateField("surfaceSyncGroup") as SurfaceSyncGroup?
        set(value) = compat.setPrivateField("surfaceSyncGroup", value)
}
