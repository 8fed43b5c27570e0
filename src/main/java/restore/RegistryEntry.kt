package restore

/** Readable name of Compose's SaveableStateHolder. */
typealias RegistryEntry = androidx.compose.runtime.saveable.SaveableStateHolder
