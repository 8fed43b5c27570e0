package files

/** Readable name of Okio's BufferedSource. */
typealias ZipSource = okio.BufferedSource
