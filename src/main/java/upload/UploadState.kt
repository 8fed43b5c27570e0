package upload

/** A Reel row's upload state, as its status updates copy it. */
interface UploadState {
    val state: String
    val sent: Long
    val id: String?
    val link: String?
    val error: String?
    val retry: Boolean
    val key: String

    /** Copies [row] with new values; each set bit of [mask] (1 pageRef, 2 pageName, 4 state, ... 256 key) keeps the old one. */
    fun with(state: String, sent: Long, id: String?, link: String?, error: String?, retry: Boolean, key: String): UploadState

    companion object {
        /** The data class copy$default as R8 left it: the Row's pageRef and pageName always stay. */
        fun copy(
            row: UploadState, state: String?, sent: Long, id: String?, link: String?, error: String?, retry: Boolean,
            key: String?, mask: Int,
        ): UploadState = row.with(
            if (mask and 4 != 0) row.state else state!!,
            if (mask and 8 != 0) row.sent else sent,
            if (mask and 16 != 0) row.id else id,
            if (mask and 32 != 0) row.link else link,
            if (mask and 64 != 0) row.error else error,
            if (mask and 128 != 0) row.retry else retry,
            if (mask and 256 != 0) row.key else key!!,
        )
    }
}
