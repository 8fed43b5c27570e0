package dg

import kotlinx.coroutines.DisposableHandle

/**
 * MulticastFileObserver.observe's registration (kind 1): the callback leaves the observer of
 * [path], which stops watching and is dropped when no callback is left.
 */
class c_2(private val kind: Int, private val path: String, private val callback: Any) : DisposableHandle {
    override fun dispose() {
        synchronized(y4.r0_2.b) {
            val observer = y4.r0_2.c[path] as y4.r0_2? ?: return
            observer.a.remove(callback)
            if (observer.a.isEmpty()) {
                y4.r0_2.c.remove(path)
                observer.stopWatching()
            }
        }
    }
}
