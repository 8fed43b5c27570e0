package app.paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Okio's File-to-Path conversion and ResourceFileSystem's filter of kept entries. */
object PathUtils {
    fun fromFile(file: File): Path = file.toOkioPath()

    /** Class files are left out of a resource index. */
    fun shouldKeep(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
