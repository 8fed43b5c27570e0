/*
 * Represents a finished download that holds the resulting file. Equality, hashing and the text
 * form depend only on that File value.
 */
package app.update2

import java.io.File

data class Ready(
    val file: File,
) : DownloadStatus {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ready) return false

        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun toString(): String {
        return "Ready(file=" + file + ")"
    }
}
