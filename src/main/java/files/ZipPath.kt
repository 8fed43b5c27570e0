package files

/** Readable name of Okio's Path. */
typealias ZipPath = okio.Path
