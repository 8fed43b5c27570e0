package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Connections, from the start through the menu: the user's Meta app is saved once its App ID is a
 * number, then connecting a Facebook profile is offered.
 */
@Config(qualifiers = "w411dp-h2400dp")
class ConnectionsTest : ScreenTest() {
    private fun metaApp() = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams("api/facebook/app") as ApiSuccess).data
    }

    private fun saveApp(appId: String) {
        rule.onNode(hasText("Add Meta app")).performClick()
        waitFor { shown("App ID (numbers)") }
        rule.onNode(hasSetTextAction() and hasText("App ID (numbers)")).performTextInput(appId)
        rule.onNode(hasSetTextAction() and hasText("App Secret (32 characters)")).performTextInput("a1b2c3d4e5f6a7b8c9d0e1f2a3b4c5d6")
        rule.onNode(hasText("Save")).performClick()
    }

    @Test
    fun savesTheMetaAppOnceItsIdIsANumber() {
        signInFromStart("connie")
        openFromMenu("Connections")
        waitFor { shown("No Meta app added yet.") }
        // A mistyped App ID is refused and nothing is saved.
        saveApp("my-app")
        waitFor { shown("The App ID is the number shown in your Meta app.") }
        assertNull(metaApp().string("appId"))
        saveApp("123456789012")
        waitFor { shown("123456789012") && shown("saved") }
        assertEquals("123456789012", metaApp().string("appId"))
        waitFor { shown("A secure page opens in your browser", substring = true) }
    }
}
