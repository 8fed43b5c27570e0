package v8

/** Shrunk name of SavedStateRegistryOwner. */
typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
