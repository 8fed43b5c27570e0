package functions

/** Readable stand-in name of kotlin's Function1 as the decompiled lambda groups hold it. */
typealias Callback1 = (Any?) -> Any?
