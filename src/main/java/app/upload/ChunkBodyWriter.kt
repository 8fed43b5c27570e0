package app.upload

/**
 * Called after each block of a streamed upload body is written: [source] is what the body reads
 * from, [offset] where the block started and [length] its size. Returns the offset reached.
 */
fun interface ChunkBodyWriter {
    fun write(source: Any?, offset: Long, length: Long): Long
}
