package app.state

/** Readable name of Coil's EqualityDelegate, which compares image models. */
typealias ObjectPool = coil.compose.EqualityDelegate
