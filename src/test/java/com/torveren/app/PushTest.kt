/*
 * Tests the push messaging service against a built MainActivity and a signed-in user. A new FCM
 * token must reach both the server and the preferences. A tapped notification must route to its
 * page, and sign-out must remove the token from both places. The activity and service are built
 * lazily on first use, each test signs in a fresh user, and close() tears the activity down. Deep
 * links are read from the shared DeepLinks route flow, which signIn resets first.
 */
package com.torveren.app

import android.app.NotificationManager
import android.os.Bundle
import app.auth.AuthSuccess
import app.nav.DeepLinks
import app.nav.RouteDestination
import app.push.PushMessagingService
import app.push.PushNotifications
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push: a new FCM token is registered on the account until sign-out; a message's notification opens its route. */
class PushTest : StandInTest() {
    /**
     * setup() moves the built activity through create, start and resume. close() later pauses,
     * stops and destroys it.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity get() = controller.get()
    private val service by lazy { Robolectric.buildService(PushMessagingService::class.java).create().get() }
    /**
     * Re-read through the NotificationManager shadow on each access, so it reflects every
     * notification posted so far.
     */
    private val notifications get() = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications

    private lateinit var user: String

    @Before
    fun signIn() = runBlocking {
        // The route flow outlives a single test, so a route left behind by an earlier test would
        // otherwise be read as this one's.
        DeepLinks.routeFlow.value = null
        // The shared counter gives each test its own user, pia1, pia2 and so on, so tokens from
        // one test do not appear in another's.
        user = "pia${++users}"
        StandIn.api.addUser(user, "$user@example.com", "correct-horse")
        val container = (activity.application as TorveRenApp).container
        // Signs in through the container rather than the screen. Any result other than AuthSuccess
        // fails the setup.
        assertTrue(container.pageSyncer.loginAfterChallenge(user, "correct-horse", "token") is AuthSuccess)
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        private var users = 0
    }

    /**
     * Builds a RemoteMessage whose data is the given pairs, each put into a Bundle as a string.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun aNewTokenIsRegisteredAndATappedNotificationOpensItsRoute() {
        service.onNewToken("fcm-token-1")
        // One ten-second deadline covers both polling loops. Each loop checks every 50 ms, and if
        // time runs out the assertion after it reports the mismatch.
        val deadline = System.currentTimeMillis() + 10_000
        while (StandIn.api.pushTokens(user).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("fcm-token-1"), StandIn.api.pushTokens(user))
        val prefs = (activity.application as TorveRenApp).container.settingsStore.prefs
        while (prefs.getString(PushNotifications.TOKEN_KEY, null) == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("fcm-token-1", prefs.getString(PushNotifications.TOKEN_KEY, null))

        service.onMessageReceived(message("title" to "Post failed", "body" to "Your post could not be published.",
            "link" to "https://webapp.example/app#/pages/p1"))
        // single() fails unless exactly one notification was posted. The title is read from the
        // android.title extra.
        val shown = notifications.single()
        assertEquals("Post failed", shown.extras.getString("android.title"))
        // The notification's content intent is delivered to the running activity. The https link's
        // #/pages/p1 fragment is then expected to arrive as the route page/p1.
        controller.newIntent(shadowOf(shown.contentIntent).savedIntent)
        assertEquals(RouteDestination("page/p1"), DeepLinks.routeFlow.value)

        // After logout, the token must be gone from the server's list and from the preferences.
        runBlocking { (activity.application as TorveRenApp).container.pageSyncer.logout() }
        assertEquals(emptyList<String>(), StandIn.api.pushTokens(user))
        assertNull(prefs.getString(PushNotifications.TOKEN_KEY, null))
    }

    @Test
    fun aMessageWithAPlainHttpLinkOnlyOpensTheApp() {
        // A plain http link: the tap intent must carry no link extra, and handling it must leave
        // the route null.
        service.onMessageReceived(message("title" to "Tokens", "body" to "Tokens added.", "link" to "http://webapp.example/app"))
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        assertFalse(tap.hasExtra("link"))
        controller.newIntent(tap)
        assertNull(DeepLinks.routeFlow.value)
    }
}
