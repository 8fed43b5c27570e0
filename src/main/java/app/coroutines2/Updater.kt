package app.coroutines2

/** R8 outlines: one step of a 31-based hash. */
object Updater {
    @JvmStatic
    fun mixHash(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** Compose's composite key hash step: the hash remembered, then set on the node by [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** A route lambda's start: the changed flags unboxed, the scope and the entry checked non-null under their names. */
    @JvmStatic
    fun checkParams(changed: Number, receiver: Any?, receiverName: String, entry: Any?, entryName: String): Int {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, receiverName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName)
        return changed.toInt()
    }
}
