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
)
