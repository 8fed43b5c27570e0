package y4

/** Shrunk name of DataStore's DataStore of Preferences. */
typealias f_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
