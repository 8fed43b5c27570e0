package functions

/** Readable stand-in name of kotlin's Function0 as the decompiled lambda groups hold it. */
typealias Callback0 = () -> Any?
