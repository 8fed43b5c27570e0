package kg

import kotlinx.coroutines.sync.Mutex

/** Shrunk name of kotlinx.coroutines' MutexKt. */
object d_2 {
    /** Mutex(locked = false) */
    @JvmStatic
    fun a(): c_2 = c_2(Mutex(false))
}
