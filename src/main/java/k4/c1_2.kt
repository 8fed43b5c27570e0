package k4

import android.view.SurfaceControl

/** R8 outline: [e] makes a SurfaceControl.Transaction. */
object c1_2 {
    @JvmStatic
    fun e(): SurfaceControl.Transaction = SurfaceControl.Transaction()
}
