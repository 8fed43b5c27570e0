package callbacks

/** Readable name of a Kotlin (Any?) -> Any? function. */
typealias Action1 = (Any?) -> Any?
