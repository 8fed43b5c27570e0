/*
 * Builds MainActivity through Robolectric and calls routeIntent directly, reading the chosen route
 * from DeepLinks.routeFlow. Shares fill the container's pendingQueue, and notification extras and
 * app links map to route strings. A challenge callback completes PasskeyCredentialManager's
 * pending deferred. routeFlow and pendingChallenge are shared static state, so both are cleared
 * before each test and routeFlow is reset between cases. That way a null read means the intent
 * chose no route.
 */
package com.torveren.app

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import app.auth.PasskeyCredentialManager
import app.nav.AuthDestination
import app.nav.DeepLinks
import app.nav.RouteDestination
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity.routeIntent: shares, notification links, app links, screen extras and the security-check callback. */
class IntentRoutingTest : StandInTest() {
    /**
     * Lazy, so the activity is built on first use inside the test body, after the Before step has
     * cleared the shared state.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity get() = controller.get()
    private val container get() = (activity.application as TorveRenApp).container

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Before
    fun clear() {
        DeepLinks.routeFlow.value = null
        PasskeyCredentialManager.pendingChallenge = null
    }

    /**
     * routeIntent's own result is ignored; the route is whatever it left in routeFlow, so a stale
     * value would read as this intent's.
     */
    private fun route(intent: Intent) = activity.routeIntent(intent).let { DeepLinks.routeFlow.value }

    @Test
    fun sharedContentUrisReplaceTheSelectionAndOpenUpload() {
        container.pendingQueue.add(Uri.parse("content://old/1"))
        val video = Uri.parse("content://media/video/7")
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            arrayListOf(video, video, Uri.parse("file:///sdcard/a.mp4")),
        )
        assertEquals(RouteDestination("upload"), route(send))
        // The old entry is replaced, the two copies of the same video count once, and the file Uri
        // is dropped.
        assertEquals(listOf(video), container.pendingQueue.toList())
    }

    @Test
    fun aShareKeepsAtMost300FromClipDataAndIgnoresFileUris() {
        val clip = ClipData.newRawUri("v", Uri.parse("content://m/0"))
        for (i in 1..310) clip.addItem(ClipData.Item(Uri.parse("content://m/$i")))
        assertEquals(RouteDestination("upload"), route(Intent(Intent.ACTION_SEND).apply { clipData = clip }))
        // 311 content Uris are shared (the clip's first item plus 310 added), and only 300 are
        // kept.
        assertEquals(300, container.pendingQueue.size)

        DeepLinks.routeFlow.value = null
        val onlyFile = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/a.mp4"))
        assertNull(route(onlyFile))
    }

    @Test
    fun notificationLinksOpenTheirRouteOnceOrGoOutside() {
        val intent = Intent().putExtra("link", "https://webapp.example/app#/pages/p%201")
        assertEquals(RouteDestination("page/p%201"), route(intent))
        // The link extra is removed once used, so routing the same intent again opens nothing a
        // second time.
        assertFalse(intent.hasExtra("link"))

        DeepLinks.routeFlow.value = null
        assertNull(route(Intent().putExtra("link", "https://webapp.example/help")))
        // A web link outside the app's hash routes sets no route and is opened as an outside
        // activity instead.
        assertEquals("https://webapp.example/help", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(route(Intent().putExtra("link", "http://webapp.example/app")))
    }

    @Test
    fun appLinksAndScreenExtrasPickTheirRoute() {
        val view = { url: String -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) }
        assertEquals(AuthDestination("login"), route(view("https://webapp.example/login/")))
        assertEquals(RouteDestination("calendar"), route(view("https://webapp.example/app#/publish?view=calendar")))
        assertEquals(RouteDestination("queue/failed"), route(Intent().putExtra("screen", "queue_failed")))
        assertEquals(RouteDestination("batches"), route(Intent().putExtra("screen", "batch")))
        // The batch id is percent-encoded, its slash becoming %2F, so it stays one route segment.
        assertEquals(RouteDestination("batch/b%2F1"), route(Intent().putExtra("screen", "batch").putExtra("batchId", "b/1")))
        assertEquals(RouteDestination("publish"), route(Intent().putExtra("postId", "9").putExtra("postKind", "feed")))
    }

    @Test
    fun theSecurityCheckCallbackCompletesOnlyTheMatchingChallenge() {
        val deferred = CompletableDeferred<String>()
        PasskeyCredentialManager.pendingChallenge = "s1" to deferred
        // A mismatched state leaves the deferred pending; only the matching one completes it with
        // the token and clears the pending pair.
        activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=other&token=t")))
        assertFalse(deferred.isCompleted)
        activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=s1&token=tok")))
        assertTrue(deferred.isCompleted)
        assertEquals("tok", deferred.getCompleted())
        assertNull(PasskeyCredentialManager.pendingChallenge)
    }
}
