package app.vectors

/** Readable name of Compose runtime's MutableVector. */
typealias ObjectVector = androidx.compose.runtime.collection.MutableVector<*>

/** A list view over a vector (MutableVector's asMutableList). */
class VectorListView(val vector: Any)
