package core

/** Readable name of kotlin.Pair. */
typealias Tuple = Pair<Any?, Any?>
