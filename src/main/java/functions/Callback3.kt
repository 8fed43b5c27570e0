package functions

/** Readable stand-in name of kotlin's Function3 as the decompiled lambda groups implement it. */
typealias Callback3 = (Any?, Any?, Any?) -> Any?
