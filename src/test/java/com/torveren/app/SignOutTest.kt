package com.torveren.app

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Sign out, from the start through More: the confirmation ends the session on the server and sign-in opens. */
@Config(qualifiers = "w411dp-h2400dp")
class SignOutTest : ScreenTest() {
    @Test
    fun signOutEndsTheSessionAndOpensSignIn() {
        signInFromStart("otis")
        rule.onNode(hasText("More")).performClick()
        waitFor { shown("Sign out") }
        rule.onNode(hasText("Sign out")).performClick()
        waitFor { shown("Sign out?") }
        rule.onNode(hasText("Sign out") and hasAnyAncestor(isDialog())).performClick()
        waitFor { shown("Username or email") }
        assertEquals(0, StandIn.api.sessionCount("otis"))
    }
}
