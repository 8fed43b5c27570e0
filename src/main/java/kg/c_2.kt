package kg

import kotlinx.coroutines.sync.Mutex

/** Shrunk name of kotlinx.coroutines' Mutex (MutexImpl); R8 dropped lock's null owner. */
class c_2(val mutex: Mutex) : Mutex by mutex {
    /** lock(null), with the caller's continuation */
    fun e(continuation: gf.c_2): Any? = lockMutex.invoke(mutex, null, continuation)

    /** unlock(owner) */
    fun g(owner: Any?) = mutex.unlock(owner)

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val lockMutex = Mutex::lock as (Mutex, Any?, kotlin.coroutines.Continuation<Any?>) -> Any?
    }
}
