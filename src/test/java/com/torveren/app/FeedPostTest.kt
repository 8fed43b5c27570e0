/*
 * Opens the feed composer for an account with one Page and types a message. The first Publish now,
 * with no Page ticked, must be refused with the choose-a-Page message. Tapping the Page's name
 * then selects it, and the second Publish now sends one post whose message the server records
 * exactly as typed.
 */
package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** A text post (feed): the message goes out now on the chosen Page; without a Page the composer asks for one. */
@Config(qualifiers = "w411dp-h2400dp")
class FeedPostTest : ScreenTest() {
    @Test
    fun aTextPostGoesOutOnTheChosenPage() {
        signInFromStart("fern")
        StandIn.api.addPage("fern", "63", "Fern Bakery")
        openFromMenu("Text / Photo / Link post")
        waitFor { shown("Fern Bakery") }
        rule.onNode(hasSetTextAction() and hasText("Message")).performTextReplacement("Fresh bread at seven")
        rule.onNode(hasText("Publish now")).performClick()
        waitFor { shown("Choose at least one Page.") }
        rule.onNode(hasText("Fern Bakery")).performClick()
        rule.onNode(hasText("Publish now")).performClick()
        waitFor { shown("1 post(s) publishing now") }
        assertEquals("Fresh bread at seven", StandIn.api.feedPosts("fern").single()["message"])
    }
}
