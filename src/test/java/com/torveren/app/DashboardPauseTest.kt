package com.torveren.app

import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/** With both pauses on, the dashboard shows only the account's own pause banner, which outranks the global one. */
@Config(qualifiers = "w411dp-h2400dp")
class DashboardPauseTest : ScreenTest() {
    @Test
    fun theAccountsPauseOutranksTheGlobalOne() {
        try {
            signInFromStart("pia") { StandIn.api.pausePublishing("pia", true, true) }
            waitFor { shown("Publishing is paused for your account", substring = true) }
            assertFalse(shown("Publishing is temporarily paused", substring = true))
        } finally {
            StandIn.api.pausePublishing("pia", false, false)
        }
    }
}
