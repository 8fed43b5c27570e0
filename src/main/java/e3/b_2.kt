/*
 * Hands a SurfaceControl transaction to the platform, to be applied alongside the attached
 * surface's next drawn frame.
 */
package e3

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl

/** R8 outline: [t] is AttachedSurfaceControl.applyTransactionOnDraw. */
object b_2 {
    /**
     * Needs API level 33 or later, where applyTransactionOnDraw exists; the platform's Boolean
     * result is passed back unchanged.
     */
    @JvmStatic
    fun t(surfaceControl: AttachedSurfaceControl, transaction: SurfaceControl.Transaction): Boolean =
        surfaceControl.applyTransactionOnDraw(transaction)
}
