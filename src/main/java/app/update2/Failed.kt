/*
 * Represents a download that ended in failure and carries its message. Equality, hashing and the
 * text form depend on that message alone.
 */
package app.update2

data class Failed(
    val message: String,
) : DownloadStatus {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failed) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Failed(message=" + message + ")"
    }
}
