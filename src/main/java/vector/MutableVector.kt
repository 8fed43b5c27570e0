package vector

/** Readable name of Compose's MutableVector. */
typealias MutableVector<T> = androidx.compose.runtime.collection.MutableVector<T>

/** MutableVector's constructor over [content]; R8 dropped its size argument, always 0. */
fun <T> MutableVector(content: Array<T?>): MutableVector<T> = VectorContent.wrap(content)
