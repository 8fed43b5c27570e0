package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.prefs.SettingsStore
import me.ApiClient
import me.ApiResult
import me.ApiSuccess
import com.torveren.app.TorveRenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LocationRepository(
    private val context: TorveRenApp,
    val api: ApiClient,
    val prefs: SettingsStore,
) {

    /**
     * Reverse-geocode the coordinates into a city/region/country via the platform
     * [Geocoder]. API 33+ uses the async callback; older releases use the sync
     * call. Returns nulls where the geocoder has no record.
     */
    private suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
    ): Triple<String?, String?, String?> {
        // Without a geocoder the names stay null, but the fix is still uploaded.
        if (!Geocoder.isPresent()) return Triple(null, null, null)
        // An English locale keeps place names independent of the device language.
        val geocoder = Geocoder(context, Locale.ENGLISH)
        // Cap the listener geocode so a hanging platform geocoder can't suspend forever.
        val address: Address? = runCatching {
            // The listener overload exists only from API 33. Older releases block, which is why
            // the caller runs this on Dispatchers.IO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                withTimeoutOrNull(REVERSE_GEOCODE_TIMEOUT_MS) {
                    suspendCancellableCoroutine { cont ->
                        geocoder.getFromLocation(
                            roundCoordinate(latitude),
                            roundCoordinate(longitude),
                            1,
                            GeocodeCallback(cont),
                        )
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(roundCoordinate(latitude), roundCoordinate(longitude), 1)?.firstOrNull()
            }
        }.getOrNull()
        // Uses the sub-admin area when the address has no locality.
        val city = address?.locality ?: address?.subAdminArea
        // Country is the address's country code, not its name.
        return Triple(city, address?.adminArea, address?.countryCode)
    }

    /**
     * Upload the device's own position to `POST api/app/location` — only when the
     * user has opted in (`on`), holds a location permission, and (unless [force])
     * no upload has succeeded yet today.
     *
     * @return true only when a location was actually sent (a falsy outcome keeps the
     * once-a-day slot open so a later call can retry).
     */
    @SuppressLint("MissingPermission") // guarded by the checkSelfPermission checks below
    suspend fun uploadLocation(force: Boolean): Boolean {
        // Any value other than exactly "on" counts as not opted in.
        if (prefs.optIn.value != "on") return false
        val coarseGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        // Either permission is enough. Fine location is checked only when coarse is denied.
        val anyGranted = coarseGranted || ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        if (!anyGranted) return false

        // Throttle: unless forced, skip when today's one upload was already sent.
        val prefsStore = prefs.prefs
        // The key is a UTC date, so the daily slot resets at UTC midnight, not local midnight.
        if (!force && prefsStore.getString(PREF_LOC_DAY, "").orEmpty() == currentDateUtc()) return false

        val raw = withContext(Dispatchers.IO) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Takes the newest cached fix across enabled providers. No fresh fix is requested, so
            // with nothing cached the call returns false.
            val location = lm.getProviders(true)
                .mapNotNull { lm.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?: return@withContext null
            val (city, region, country) = reverseGeocode(location.latitude, location.longitude)
            LocationFix(
                lat = location.latitude,
                lng = location.longitude,
                accuracy = if (location.hasAccuracy()) location.accuracy else null,
                city = city,
                region = region,
                country = country,
            )
        } ?: return false

        // Coordinates go out at two decimals, e.g. 52.5163 → 52.52. Accuracy is truncated to whole
        // metres, and names are cut to 80/60 characters.
        val response = api.requestWithParams(
            "api/app/location",
            *listOf(
                "lat" to roundCoordinate(raw.lat),
                "lng" to roundCoordinate(raw.lng),
                "accuracy" to raw.accuracy?.toInt(),
                "city" to raw.city?.take(80),
                "region" to raw.region?.take(80),
                "country" to raw.country?.take(60),
                "source" to "gps",
            ).toTypedArray(),
        )
        return if (response is ApiSuccess) {
            prefsStore.edit().putString(PREF_LOC_DAY, currentDateUtc()).apply()
            true
        } else false
    }

    suspend fun optIn(): ApiResult<Unit> {
        // Persist the choice + flip local state immediately, then notify the
        // server, and try to upload the current position right away.
        prefs.prefs.edit().putString("loc_choice", "on").apply()
        prefs.optIn.value = "on"
        val result = api.requestUnit("api/app/location/optin")
        // Forced so an upload earlier today can't block it. Its outcome doesn't change the
        // returned result.
        uploadLocation(true) // best-effort
        return result
    }

    companion object {
        /** Rounds a coordinate before it is reverse-geocoded or uploaded. */
        fun roundCoordinate(value: Double): Double = Math.round(value * 100.0) / 100.0

        /**
         * The current UTC calendar date `yyyy-MM-dd` — the once-a-day location
         * throttle key.
         */
        internal fun currentDateUtc(): String {
            // Locale.US keeps ASCII digits whatever the device locale.
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Without this, the key would follow the device time zone.
            fmt.timeZone = TimeZone.getTimeZone("UTC")
            return fmt.format(Date())
        }

        /** prefs key — once-a-day location-upload guard. */
        private const val PREF_LOC_DAY = "loc_day"

        /** Timeout for the Geocoder listener geocode. */
        private const val REVERSE_GEOCODE_TIMEOUT_MS = 10000L
    }
}
