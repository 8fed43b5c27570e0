package collection

/** Readable name of androidx.collection's ArrayMap. */
typealias ArrayMap<K, V> = androidx.collection.ArrayMap<K, V>
