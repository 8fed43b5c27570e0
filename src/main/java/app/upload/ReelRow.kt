package app.upload

/**
 * Only id, link and error are nullable; every other field must be set.
 */
data class ReelRow(
    val pageRef: String,
    val pageName: String,
    val state: String,
    val sent: Long,
    val id: String?,
    val link: String?,
    val error: String?,
    val retry: Boolean,
    val key: String
) {
    companion object {
        /** copy$default as o0_2 case 15 calls it: [mask]'s bits (by field order) keep the row's own value. */
        fun copyWithDefaults(
            row: ReelRow, state: String, sent: Long, id: String?, link: String?, error: String?, retry: Boolean, key: String, mask: Int,
        ): ReelRow = ReelRow(
            row.pageRef, row.pageName,
            if (mask and 4 != 0) row.state else state, if (mask and 8 != 0) row.sent else sent,
            if (mask and 16 != 0) row.id else id, if (mask and 32 != 0) row.link else link,
            if (mask and 64 != 0) row.error else error, if (mask and 128 != 0) row.retry else retry,
            if (mask and 256 != 0) row.key else key,
        )
    }
}

/** The published Reel's link, as ListLoader reads it. */
val ReelRow.remoteUrl: String? get() = link
