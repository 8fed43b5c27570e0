@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package loadstate

import androidx.datastore.core.UnInitialized

/** Readable names of DataStore's cache states (internal to the library); a state's level is its version. */
typealias LoadState = androidx.datastore.core.State<*>
typealias ReadyState = androidx.datastore.core.ReadException<*>
typealias ProgressState = androidx.datastore.core.Data<*>
typealias FinalState = androidx.datastore.core.Final<*>

object LoadStates {
    val idle: LoadState = UnInitialized
}
