package app.buffers

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Okio's Source.buffer(), as a static holder. */
object BufferFactory {
    fun buffer(source: Source): BufferedSource = source.buffer()
}
