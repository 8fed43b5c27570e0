package com.torveren.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test

/**
 * Niche uploading: a group's Edit opens its settings; a posting time added there is saved by the
 * PageActions kind 0. It runs at Robolectric's default screen size (see AutomationTest).
 */
class NicheSettingsTest : ScreenTest() {
    @Test
    fun aPostingTimeIsAddedInTheGroupSettings() {
        signInFromStart("nils")
        openFromDrawer("Niche Uploading")
        waitFor { shown("No niche groups yet.") }
        rule.onNode(hasText("New group")).performClick()
        rule.onNode(hasSetTextAction() and hasText("Group name")).performTextReplacement("Birds")
        rule.onNode(hasText("Create")).performClick()
        waitFor { shown("10:00 · 19:00", substring = true) }
        rule.onNode(hasText("Edit")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("Group settings") }
        rule.onNode(hasSetTextAction() and hasText("Add a time (HH:mm)")).performTextReplacement("08:15")
        rule.onNode(hasText("Add")).performClick()
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("Saved") && shown("08:15 · 10:00 · 19:00", substring = true) }
    }
}
