package restore

/** Readable name of Compose's SaveableStateRegistry. */
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
