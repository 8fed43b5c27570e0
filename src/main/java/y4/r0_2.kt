package y4

import android.os.FileObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shrunk name of DataStore's MulticastFileObserver as o0_2 case 28 (MulticastFileObserver.observe's
 * flow) reads it: [a] its delegates, [b] the lock, [c] the observers by path. The library keeps
 * them private, so they are this join's own; the library's observe runs its own.
 */
@Suppress("DEPRECATION")
class r0_2(path: String) : FileObserver(path, MOVED_TO) {
    @JvmField
    val a = CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(event: Int, path: String?) {
        for (delegate in a) delegate(path)
    }

    companion object {
        @JvmField
        val b = Any()

        @JvmField
        val c = LinkedHashMap<Any?, Any?>()
    }
}
