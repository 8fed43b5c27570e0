package d0

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver

/**
 * R8-merged Function2 lambda group. Kind 7 is the Recomposer's apply observer: under the
 * recomposer's lock, a recomposer that is still running derives its state again. Kind 14 is
 * runtime-saveable's listSaver save around the captured save function, handing on to the library's.
 */
class l_2(private val kind: Int, private val capture: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        if (kind == 14) {
            val saver = listSaver<Any?, Any?>(capture as SaverScope.(Any?) -> List<Any?>) { it }
            return with(saver) { (changed as SaverScope).save(snapshot) }
        }
        val recomposer = capture as h1.a2_2
        synchronized(recomposer.c) {
            if ((recomposer.u.getValue() as h1.x1_2) >= h1.x1_2.Idle) recomposer.w()
        }
        return Unit
    }
}
