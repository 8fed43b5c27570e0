package app.upload

/** Upload failure with an optional detail text and a retry flag. */
class UploadException(msg: String, val detail: String? = null, val retryable: Boolean = true) : kotlin.Exception(msg)
