/*
 * Calls the app container directly, with no screen. It logs a user in through pageSyncer, grants
 * coarse location and gives the GPS provider a last-known fix. It then opts in through
 * downloadWorker and reads the stored position back through apiCaller.
 */
package com.torveren.app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSuccess
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Location sharing: opting in uploads the rounded last-known position, at most once a day. */
class LocationTest : StandInTest() {
    @Test
    fun optingInUploadsTheRoundedPositionOncePerDay() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<TorveRenApp>()
        val container = app.container
        StandIn.api.addUser("lena", "lena@example.com", "correct-horse")
        // The later opt-in and read-back run in the session opened here, so the login must succeed
        // first.
        assertTrue(container.pageSyncer.loginAfterChallenge("lena", "correct-horse", "token") is AuthSuccess)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider is turned on and given a last-known fix to read.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5163; longitude = 13.3777; time = 1L },
        )

        assertTrue(container.downloadWorker.optIn() is ApiSuccess)
        assertEquals("on", container.settingsStore.prefs.getString("loc_choice", null))
        val shown = (container.apiCaller.requestWithParams("api/app/location") as ApiSuccess).data
        val location = shown["location"]!!.jsonObject
        // The stored position has two decimals: 52.5163 becomes 52.52 and 13.3777 becomes 13.38. A
        // delta of 0.0 requires an exact match.
        assertEquals(52.52, location["lat"]!!.jsonPrimitive.double, 0.0)
        assertEquals(13.38, location["lng"]!!.jsonPrimitive.double, 0.0)

        // A second upload straight after the opt-in returns false; this is the once-a-day limit.
        assertFalse(container.downloadWorker.uploadLocation(false))
    }
}
