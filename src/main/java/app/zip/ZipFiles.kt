@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.zip

import files.ZipPath
import h1.staticCall
import okio.BufferedSource
import okio.internal.readCentralDirectoryZipEntry

/** The end of central directory record's fields that are used. */
class EndOfCentralDirectory(val commentByteCount: Int, val entryCount: Long, val centralDirectoryOffset: Long)

/** Okio's zip reading: one central directory entry, and the index of entries by path. */
internal object ZipFiles {
    private const val OKIO_ZIP = "okio.internal.ZipFilesKt"

    fun readEntry(source: BufferedSource): ZipEntry {
        val e = source.readCentralDirectoryZipEntry()
        return ZipEntry(
            e.canonicalPath, e.isDirectory, e.comment, e.compressedSize, e.size, e.offset,
            e.compressionMethod, e.crc, e.dosLastModifiedAtTime, e.dosLastModifiedAtDate,
            e.lastModifiedAtMillis, e.lastAccessedAtMillis, e.createdAtMillis,
        )
    }

    fun formatSignature(signature: Int): String = staticCall(OKIO_ZIP, "getHex", signature) as String

    /** Okio's private buildIndex (it adds the parent directories) over okio's own entries. */
    fun buildIndex(entries: List<ZipEntry>): Map<ZipPath, okio.internal.ZipEntry> = staticCall(
        OKIO_ZIP, "buildIndex", entries.map {
            okio.internal.ZipEntry(
                it.canonicalPath, it.directory, it.comment, it.checksum, it.compressedSize, it.size,
                it.compressionMethod, it.offset, it.dosDate, it.dosTime,
            )
        },
    ) as Map<ZipPath, okio.internal.ZipEntry>
}
