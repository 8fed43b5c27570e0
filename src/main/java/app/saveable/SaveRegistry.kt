package app.saveable

/** Readable name of Compose's SaveableStateRegistry. */
typealias SaveRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
