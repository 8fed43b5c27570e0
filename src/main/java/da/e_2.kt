package da

import android.graphics.drawable.Drawable

/** Shrunk name of Coil's ErrorResult: [a] its drawable, if any. */
class e_2(val result: coil.request.ErrorResult) : j_2() {
    val a: Drawable? get() = result.drawable
}
