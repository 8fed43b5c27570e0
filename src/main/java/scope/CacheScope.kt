package scope

/** Readable name of Coil's ImageLoader. */
typealias CacheScope = coil.ImageLoader
