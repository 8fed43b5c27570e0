package com.torveren.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import java.io.File
import java.net.URL
import kotlin.math.abs
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.credentials.PasskeyProviderStandIn

/**
 * The start command (see README): runs the app under Robolectric against the API stand-in, applies
 * the steps in -Dstart.steps ("tap:TEXT", "type:LABEL=VALUE", "check:TEXT", "back", "link:URL",
 * "account:USERNAME,EMAIL,PASSWORD", "mail:EMAIL", "google:NAME,EMAIL", "browse", "share", "pick[:PATH]", separated by ";"), prints the screen's text after each step
 * and saves the last screen to target/start.png. It plays the security check's page: when the app
 * opens that page, it routes torveren://challenge with the page's state and a token back to the
 * app, as the page does once the check passes. Surefire leaves it out of the test run;
 * -Dtest=StartRunner runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h2400dp")
class StartRunner : ScreenTest() {
    /** The last page other than the security check's that the app opened in the browser. */
    private var opened: Uri? = null

    @Test
    fun run() {
        settle()
        show("start")
        for (step in System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = step.substringBefore(':') to step.substringAfter(':', "")
            when (verb) {
                // Where several nodes show the text (a bottom bar tab and a closed drawer's item), taps
                // the first one on screen that can be clicked.
                // An open dialog's button comes first (the screen behind may show the same text).
                "tap" -> rule.onAllNodes(hasText(arg) and hasClickAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().firstOrNull()
                    ?.let { rule.onAllNodes(hasText(arg) and hasClickAction() and hasAnyAncestor(isDialog())).onFirst().performClick() }
                    ?: rule.onAllNodes(hasText(arg)).let { nodes ->
                    val found = nodes.fetchSemanticsNodes()
                    val onScreen = found.indices.filter { found[it].boundsInRoot.left >= 0f }
                    nodes[onScreen.firstOrNull { SemanticsActions.OnClick in found[it].config } ?: onScreen.firstOrNull() ?: 0].performClick()
                }
                "type" -> rule.onNode(hasSetTextAction() and hasText(arg.substringBefore('='))).performTextReplacement(arg.substringAfter('='))
                // Taps the checkbox or switch beside that text: of those beside it, the one on its row.
                "check" -> rule.onAllNodes(isToggleable() and hasAnySibling(hasText(arg))).let { nodes ->
                    val y = rule.onAllNodes(hasText(arg)).onFirst().fetchSemanticsNode().boundsInRoot.center.y
                    nodes[nodes.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.y - y) }.index].performClick()
                }
                "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                // Loads the page the app last opened in the browser (a connect link's Facebook login
                // passes there), then the app comes back to the front.
                "browse" -> opened?.let { page ->
                    URL(page.toString()).readText()
                    rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
                    rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
                } ?: println("(no page opened)")
                // Shares a 1 MB video, clip.mp4, with the app (SEND with a content URI), as another app's share sheet would.
                "share" -> {
                    Robolectric.setupContentProvider(CloudFilesTest.ClipProvider::class.java, "cloudtest")
                    rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://cloudtest/clip.mp4"))) }
                }
                // Answers the picker or save dialog the app opened last: with a path, that file; else the clip share sends.
                "pick" -> shadowOf(rule.activity).nextStartedActivityForResult?.let { request ->
                    if (arg.isEmpty()) Robolectric.setupContentProvider(CloudFilesTest.ClipProvider::class.java, "cloudtest")
                    val file = if (arg.isEmpty()) Uri.parse("content://cloudtest/clip.mp4") else Uri.fromFile(File(arg))
                    rule.runOnUiThread { shadowOf(rule.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file)) }
                } ?: println("(no picker open)")
                "link" -> rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg))) }
                // Makes an account on the stand-in, as signing up on the website would.
                "account" -> arg.split(',').map { it.trim() }.let { (user, email, password) -> StandIn.api.addUser(user, email, password) }
                // Makes the account's password sign-ins wait for a confirmation with Google (google_verify).
                "googleconfirm" -> StandIn.api.requireGoogle(arg.trim())
                // Signs a Google account in on the phone, for Continue with Google.
                "google" -> arg.split(',').map { it.trim() }.let { (name, email) -> PasskeyProviderStandIn.addGoogleAccount(email, name) }
                // Opens the link of the newest mail with a link sent to that address, as tapping it in the inbox would.
                "mail" -> StandIn.api.lastMailedUrl(arg)?.let { url ->
                    println("(mail to $arg: $url)")
                    rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                } ?: println("(no mail with a link to $arg)")
                else -> throw IllegalArgumentException("Unknown step: $step")
            }
            settle()
            show(step)
        }
        val png = File("target/start.png")
        rule.runOnUiThread {
            val root = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Saved ${png.absolutePath}")
    }

    /** Lets network replies and animations finish: waits until the screen shows text that holds still. */
    private fun settle() {
        var last = ""
        var stable = 0
        val end = System.currentTimeMillis() + 15_000
        while (stable < 4 && System.currentTimeMillis() < end) {
            Thread.sleep(150)
            rule.mainClock.advanceTimeBy(300)
            rule.waitForIdle()
            if (passCheck()) stable = 0
            val now = screenText()
            // A screen without text (the splash's progress indicator) is still loading.
            if (now == last && now.isNotEmpty()) stable++ else stable = 0
            last = now
        }
    }

    /**
     * The security check's page: for each page the app has opened since the last look, routes
     * torveren://challenge?state=<that page's state>&token=<token> back to the app. Other pages the
     * app opened are printed. True when a check was passed.
     */
    private fun passCheck(): Boolean {
        var passed = false
        while (true) {
            val opened = shadowOf(rule.activity).nextStartedActivity ?: return passed
            val page = opened.data
            if (page == null || page.host != "quillbay.example" || page.path != "/app/challenge") {
                println("(opened ${opened.action} ${page ?: ""})")
                if (page != null) this.opened = page
                continue
            }
            val state = page.getQueryParameter("state").orEmpty()
            println("(security check passed: ${page.getQueryParameter("action")})")
            val back = Uri.parse("torveren://challenge").buildUpon()
                .appendQueryParameter("state", state).appendQueryParameter("token", "start-runner-check").build()
            rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, back)) }
            passed = true
        }
    }

    private fun show(step: String) {
        println("=== $step ===")
        println(screenText())
    }

    private fun screenText(): String {
        val lines = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines.add("[${it.text}]") }
            node.children.forEach { walk(it) }
        }
        // An open dialog is a second root, after the screen's.
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { walk(it) }
        return lines.joinToString("\n")
    }
}
