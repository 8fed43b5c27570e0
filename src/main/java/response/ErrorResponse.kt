package response

/** Readable name of the API client's RawResult: a raw response's body and message. */
typealias ErrorResponse = me.RawResult
