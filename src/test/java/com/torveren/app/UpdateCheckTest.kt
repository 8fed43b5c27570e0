/*
 * Covers the update check that MainActivity starts and the rules an offer must pass. The first
 * test publishes version 7 and builds the activity. It polls uploadWorker's checkResultView for
 * the offer and then checks the version, the hash and the stored "upd_last" time. The second calls
 * checkForUpdate itself: links to another host or over http give no offer, a version stored under
 * "upd_skip" gives none when called with false, and it is offered when called with true. After
 * each test, version 6 is published again.
 */
package com.torveren.app

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The daily update check that MainActivity starts, and the rules an offer must pass. */
class UpdateCheckTest : StandInTest() {
    companion object {
        /**
         * 64 hex characters. The first test publishes it upper-cased and expects it back as
         * written here, so the reported hash is lower-cased.
         */
        const val SHA = "ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12"
    }

    /**
     * Read through ApplicationProvider, since these tests have no compose rule holding an
     * activity.
     */
    private val container get() = ApplicationProvider.getApplicationContext<TorveRenApp>().container
    /**
     * Host of StandIn.api's base URL; offers must link to https on this host.
     */
    private val apiHost get() = java.net.URI(StandIn.api.baseUrl()).host

    /**
     * Publishes version 6 with no link or hash after each test, so a release set in one test does
     * not carry into the next.
     */
    @After
    fun noRelease() {
        StandIn.api.setLatestVersion(6, "", "", false)
    }

    @Test
    fun theFirstLaunchChecksAndOffersANewerRelease() {
        StandIn.api.setLatestVersion(7, "https://$apiHost/apk/7.apk", SHA.uppercase(), false)
        // Setting up MainActivity starts the daily check with no direct call from the test.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val checker = container.uploadWorker
        // Polls for up to 10 seconds, sleeping 50 ms and running the main looper's pending work
        // each round until an offer appears.
        val end = System.currentTimeMillis() + 10_000
        while (checker.checkResultView.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(7, checker.checkResultView.value!!.versionCode)
        assertEquals(SHA, checker.checkResultView.value!!.sha256)
        // "upd_last" holds when the check ran; any value above the default 0 shows it was saved.
        assertTrue(container.settingsStore.prefs.getLong("upd_last", 0L) > 0L)
        activity.pause().stop().destroy()
    }

    @Test
    fun offersFromAnotherHostOrOverHttpOrSkippedAreDropped() = runBlocking {
        val checker = container.uploadWorker
        // Another host and then plain http on the right host: neither call may set an offer.
        StandIn.api.setLatestVersion(8, "https://elsewhere.example/8.apk", SHA, false)
        checker.checkForUpdate(false)
        StandIn.api.setLatestVersion(8, "http://$apiHost/8.apk", SHA, false)
        checker.checkForUpdate(false)
        assertNull(checker.checkResultView.value)

        // Marks version 8 as skipped. The call with false then gives no offer, while the call with
        // true still reports version 8.
        container.settingsStore.prefs.edit().putInt("upd_skip", 8).apply()
        StandIn.api.setLatestVersion(8, "https://$apiHost/8.apk", SHA, false)
        checker.checkForUpdate(false)
        assertNull(checker.checkResultView.value)
        checker.checkForUpdate(true)
        assertEquals(8, checker.checkResultView.value!!.versionCode)
    }
}
