package app.coroutines2

import android.content.Context
import app.offline.cacheStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Holds a lazy value that is forced on request. */
class LazyInitializer(val lazyValue: Lazy<Any?>)

/** Hands out one store per process, made from [context] on first use (the offline cache's store). */
class StoreProvider(val context: Context) {
    companion object {
        val lock = Any()
        var cachedStore: Any? = null
        val storeDelegate = ReadOnlyProperty<Context, Any?> { context, _ -> context.cacheStore }
    }
}

/** The property the store is read as. */
object StoreProperties {
    val properties: Array<KProperty<*>> = arrayOf(StoreProvider.Companion::cachedStore)
}
