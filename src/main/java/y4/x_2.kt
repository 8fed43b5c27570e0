@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y4

import androidx.datastore.core.Data
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InterProcessCoordinator
import h1.privateField
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shrunk name of DataStore's DataStoreImpl. R8 made some of its private members static; those
 * hand on to the real private members through the class's own accessors (by reflection, as
 * neither compiler calls a synthetic accessor).
 */
@Suppress("UNCHECKED_CAST")
class x_2(store: DataStore<Any?>) {
    internal val store = store as DataStoreImpl<Any?>

    /** readDataFromFileOrDefault */
    suspend fun j(): Any? = callPrivate("access\$readDataFromFileOrDefault", store)

    /** coordinator */
    fun h(): Coordinator = Coordinator(callAccessor("access\$getCoordinator", store) as InterProcessCoordinator)

    /** scope (private): [Scope.h] is its coroutineContext */
    val c: Scope get() = Scope(store.privateField("scope") as CoroutineScope)

    /** inMemoryCache (private): [Cache.i] its cachedValue flow, [Cache.a] its currentState */
    val h: Cache get() = Cache(store.privateField("inMemoryCache")!!)

    /** writeActor (private): DataStore's SimpleActor, which R8 merged into messaging's w_2 */
    val l: com.google.firebase.messaging.w_2 get() = com.google.firebase.messaging.w_2.actor(store.privateField("writeActor")!!)

    class Scope(val scope: CoroutineScope) {
        fun h(): CoroutineContext = scope.coroutineContext
    }

    @Suppress("UNCHECKED_CAST")
    class Cache(cache: Any) {
        private val cache = cache as DataStoreInMemoryCache<Any?>
        val i: Any? get() = fg.v0_2(cache.privateField("cachedValue") as kotlinx.coroutines.flow.MutableStateFlow<Any?>)

        fun a(): a1 = a1.of(cache.currentState)
    }

    /** writeData(newData, updateCache): the version written. */
    suspend fun k(newData: Any?, updateCache: Boolean): Int = store.writeData(newData, updateCache)

    /** The store's InterProcessCoordinator. */
    class Coordinator(val coordinator: InterProcessCoordinator) {
        /** getVersion */
        suspend fun b(): Int = coordinator.getVersion()
    }

    companion object {
        /** readDataOrHandleCorruption(hasWriteFileLock) */
        suspend fun g(store: x_2, hasWriteFileLock: Boolean): c_2 =
            c_2(callPrivate<Data<Any?>>("access\$readDataOrHandleCorruption", store.store, hasWriteFileLock))

        /** handleUpdate(update), with the caller's continuation (the write actor's consumer) */
        fun d(store: x_2, update: Any?, continuation: gf.c_2): Any? = try {
            DataStoreImpl::class.java.methods.first { it.name == "access\$handleUpdate" }.invoke(null, store.store, update, continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }

        private fun callAccessor(name: String, vararg args: Any?): Any? =
            DataStoreImpl::class.java.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

        @Suppress("UNCHECKED_CAST")
        private suspend fun <R> callPrivate(name: String, vararg args: Any?): R =
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                try {
                    DataStoreImpl::class.java.methods.first { it.name == name && it.parameterCount == args.size + 1 }
                        .invoke(null, *args, continuation)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw e.targetException
                }
            } as R
    }
}
