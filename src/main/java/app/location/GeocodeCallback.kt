/*
 * Resumes a suspended coroutine with the Geocoder listener's first address, or null.
 */
package app.location

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GeocodeCallback(private val continuation: CancellableContinuation<Address?>) :
    Geocoder.GeocodeListener {
    override fun onError(errorMessage: String?) {
        // Errors resume with null, not an exception; a cancelled or finished continuation is left
        // untouched.
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onGeocode(list: MutableList<Address>) {
        if (continuation.isActive) continuation.resume(list.firstOrNull())
    }
}
