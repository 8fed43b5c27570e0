/*
 * Wraps a FileInputStream so that closing it also closes the paired ParcelFileDescriptor.
 */
package app.upload

import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.InputStream

// 关闭流时一并关闭其 PFD
class PfdInputStream(
    val stream: FileInputStream,
    val descriptor: ParcelFileDescriptor,
) : InputStream() {
    override fun read(): Int = stream.read()
    /**
     * Bulk reads go straight to the stream, not byte-by-byte.
     */
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun close() {
        stream.close()
        descriptor.close()
    }
}
