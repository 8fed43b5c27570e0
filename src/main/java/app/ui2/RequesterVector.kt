package app.ui2

/** MutableVector's content array, which Compose publishes for its inline functions only. */
val <T> androidx.compose.runtime.collection.MutableVector<T>.content: Array<T?>
    get() = vector.VectorContent.content(this)
