package app.collections

/**
 * androidx.collection's ScatterSet as decompiled code reads it: [elements] and [metadata] are its
 * published slot arrays (one metadata byte per slot, eight to a word; a byte below 128 marks a
 * used slot).
 */
interface HashedSet {
    val elements: Array<Any?>
    val metadata: LongArray
}
