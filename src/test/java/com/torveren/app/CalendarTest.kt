package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import java.util.Calendar
import java.util.Locale
import org.junit.Test
import org.robolectric.annotation.Config

/** Calendar: a month's posts sit on their day; tapping the day lists them and a post opens. */
@Config(qualifiers = "w411dp-h2400dp")
class CalendarTest : ScreenTest() {
    @Test
    fun aDayListsItsPostsAndOpensOne() {
        signInFromStart("cleo")
        StandIn.api.addPage("cleo", "p1", "Cleo's Page")
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 15); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }
        StandIn.api.addPost("cleo", "p1", "Harbour at noon", day.timeInMillis, "published")
        openFromMenu("Calendar")
        waitFor { shown(String.format(Locale.US, "%04d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1)) && shown("15") }
        assert(!shown("Harbour at noon"))
        // The next month has no posts on its 15th.
        rule.onNode(hasText("\u203a")).performClick()
        waitFor { shown("15") }
        rule.onNode(hasText("15")).performClick()
        rule.waitForIdle()
        assert(!shown("Harbour at noon"))
        rule.onNode(hasText("\u2039")).performClick()
        waitFor { shown("15") }
        rule.onNode(hasText("15")).performClick()
        waitFor { shown("Harbour at noon") }
        rule.onNode(hasText("Harbour at noon")).performClick()
        waitFor { shown("Post details") }
        // The closed drawer holds a "Close" row too: the sheet's is the last.
        rule.onAllNodes(hasText("Close")).onLast().performClick()
        waitFor { !shown("Post details") && shown("15") }
    }
}
