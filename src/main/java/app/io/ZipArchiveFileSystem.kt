@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.io

import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ZipEntry

/** Okio's ZipFileSystem over [zipPath] with its entry index and no comment. */
internal fun ZipArchiveFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, ZipEntry>): FileSystem =
    ZipFileSystem(zipPath, fileSystem, entries, null)
