package response

/** Readable name of the API client's ApiResult. */
typealias UploadError = me.ApiResult<*>
