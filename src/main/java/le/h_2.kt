package le

import android.content.Context
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's location lookup (n0_2 variant 2 is its current-location step): [a] is the context it
 * asks the location services with.
 */
class h_2(@JvmField val a: Context) {
    companion object {
        /**
         * Names the place at the coordinates: city (the sub-admin area when the address has no
         * locality), region and country code, each null where the geocoder has no record.
         */
        @JvmStatic
        fun a(helper: h_2, latitude: Double, longitude: Double, continuation: gf.c_2): Any? = suspend {
            withContext(Dispatchers.IO) {
                val address = runCatching {
                    if (!Geocoder.isPresent()) null
                    else @Suppress("DEPRECATION") Geocoder(helper.a, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)?.firstOrNull()
                }.getOrNull()
                cf.q_2(Triple(address?.locality ?: address?.subAdminArea, address?.adminArea, address?.countryCode))
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
