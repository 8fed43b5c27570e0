package da

import android.graphics.drawable.Drawable

/** Shrunk name of Coil's SuccessResult: [a] its drawable. */
class n_2(val result: coil.request.SuccessResult) : j_2() {
    val a: Drawable get() = result.drawable
}
