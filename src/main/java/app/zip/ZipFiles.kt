@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.zip

import files.ZipPath
import okio.BufferedSource
import okio.internal.readCentralDirectoryZipEntry

/** The end of central directory record's fields that are used. */
class EndOfCentralDirectory(val commentByteCount: Int, val entryCount: Long, val centralDirectoryOffset: Long)

/** Okio's zip reading: one central directory entry, and the index of entries by path. */
internal object ZipFiles {
    fun readEntry(source: BufferedSource): ZipEntry {
        val e = source.readCentralDirectoryZipEntry()
        return ZipEntry(
            e.canonicalPath, e.isDirectory, e.comment, e.compressedSize, e.size, e.offset,
            e.compressionMethod, e.crc, e.dosLastModifiedAtTime, e.dosLastModifiedAtDate,
        )
    }

    /** Okio's private getHex: a signature as hex for error messages. */
    fun formatSignature(signature: Int): String = "0x" + Integer.toHexString(signature)

    fun buildIndex(entries: List<ZipEntry>): Map<ZipPath, okio.internal.ZipEntry> = entries.associate {
        it.canonicalPath to okio.internal.ZipEntry(
            it.canonicalPath, it.directory, it.comment, it.checksum, it.compressedSize, it.size,
            it.compressionMethod, it.offset, it.dosDate, it.dosTime,
        )
    }
}
