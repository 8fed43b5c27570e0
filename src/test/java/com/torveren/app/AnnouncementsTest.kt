/*
 * Adds one announcement in the backend after sign-in. It checks that the Announcements screen,
 * opened from the menu, shows both its title and its body.
 */
package com.torveren.app

import org.junit.Test
import org.robolectric.annotation.Config

/** Announcements: the drawer's item lists what the team has announced. */
@Config(qualifiers = "w411dp-h2400dp")
class AnnouncementsTest : ScreenTest() {
    @Test
    fun theListShowsTheAnnouncements() {
        signInFromStart("alma")
        StandIn.api.addAnnouncement("Scheduling is faster", "Bulk Schedule now inserts 500 posts at once.")
        openFromMenu("Announcements")
        waitFor { shown("Scheduling is faster") && shown("Bulk Schedule now inserts 500 posts at once.") }
    }
}
