package response

/** Readable name of the API client's HttpError. */
typealias ApiError = me.HttpError
