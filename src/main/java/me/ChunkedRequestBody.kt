package me

import app.upload.ChunkBodyWriter
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A request body of exactly [length] bytes read from what [prepare] supplies (an InputStream or a
 * ByteArray), copied in blocks; [writer] hears of each block written.
 */
internal class ChunkedRequestBody(
    private val contentType: String,
    private val length: Long,
    private val prepare: () -> Any?,
    private val writer: ChunkBodyWriter,
) : RequestBody() {
    override fun contentType(): MediaType = contentType.toMediaType()

    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        val source = prepare()
        val input: InputStream = when (source) {
            is InputStream -> source
            is ByteArray -> source.inputStream()
            else -> throw IllegalArgumentException("No body source")
        }
        input.use {
            val buffer = ByteArray(64 * 1024)
            var offset = 0L
            while (offset < length) {
                val read = it.read(buffer, 0, minOf(buffer.size.toLong(), length - offset).toInt())
                if (read < 0) break
                sink.write(buffer, 0, read)
                offset = writer.write(source, offset, read.toLong())
            }
        }
    }
}
