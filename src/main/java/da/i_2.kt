package da

/** Shrunk name of Coil's ImageRequest. */
typealias i_2 = coil.request.ImageRequest
