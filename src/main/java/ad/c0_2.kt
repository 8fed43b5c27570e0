package ad

/**
 * R8-merged lambda group. Kind 23 is Snapshot.registerApplyObserver's ObserverHandle: [e] (dispose)
 * takes the observer out of the apply observers again.
 */
class c0_2(private val kind: Int, private val observer: Any?) {
    /** dispose */
    fun e() {
        synchronized(r1.m_2.c) {
            r1.m_2.h = (r1.m_2.h as List<*>) - observer
        }
    }
}
