/*
 * Checks, without the UI, the session a sign-in leaves in the app's container and what logout
 * clears. It then checks that getWithCache answers from its cache when the API base points at a
 * closed port. Both tests sign in through loginAfterChallenge, passing the check's token directly.
 */
package com.torveren.app

import androidx.test.core.app.ApplicationProvider
import app.auth.AuthState
import app.auth.AuthSuccess
import app.auth.SignedIn
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import me.ApiSuccess
import me.Http
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-out and the offline cache, through the container the app builds. */
class SessionTest : StandInTest() {
    /**
     * Read on each access, so every use gets the container of the application Robolectric made for
     * the current test.
     */
    private val container get() = ApplicationProvider.getApplicationContext<TorveRenApp>().container

    @Test
    fun signOutEndsTheSessionAndForgetsItsCookiesAndToken() = runBlocking {
        StandIn.api.addUser("mira", "mira@example.com", "correct-horse")
        val auth = container.pageSyncer
        // The padded, upper-case email is expected to sign in as mira, so the lookup must trim it
        // and ignore case.
        val ok = auth.loginAfterChallenge(" MIRA@example.com ", "correct-horse", "token")
        assertEquals("mira", ((ok as AuthSuccess).value as SignedIn).username)
        assertTrue(container.headerStore.value != null)

        auth.logout()
        assertNull(container.headerStore.value)
        assertTrue(container.cookieJar.cookies.isEmpty())
        assertEquals(AuthState.SignedOut, (auth.fetchAuthStatus() as ApiSuccess).data)
    }

    @Test
    fun cachedPathsAreServedWhenTheConnectionIsLost() = runBlocking {
        StandIn.api.addUser("cato", "cato@example.com", "correct-horse")
        assertTrue(container.pageSyncer.loginAfterChallenge("cato", "correct-horse", "token") is AuthSuccess)
        val fresh = container.apiCaller.getWithCache("api/me") as ApiSuccess
        assertEquals("cato", fresh.data["username"]!!.jsonPrimitive.content)

        // Binding port 0 takes a free port, and use closes it at once, so requests to it are
        // refused rather than answered.
        val closedPort = ServerSocket(0).use { it.localPort }
        val base = System.getProperty("torveren.api.base")
        // The test relies on the API caller reading this property per request. StandIn set it
        // before the app started, so base is non-null and can be restored in finally for later
        // tests.
        System.setProperty("torveren.api.base", "http://localhost:$closedPort/")
        try {
            val cached = container.apiCaller.getWithCache("api/me") as ApiSuccess
            assertEquals("cato", cached.data["username"]!!.jsonPrimitive.content)
            assertTrue(cached.data.containsKey("__stale_at"))
            // api/ranking was never fetched while online, so nothing is cached for it and the
            // failure comes back as Http with status 0.
            assertEquals(0, (container.apiCaller.getWithCache("api/ranking") as Http).status)
        } finally {
            System.setProperty("torveren.api.base", base)
        }
    }
}
