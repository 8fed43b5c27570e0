package request

/** Readable name of Coil's ImageRequest. */
typealias LoadRequest = coil.request.ImageRequest
