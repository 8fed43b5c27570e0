package com.torveren.app

import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.auth.AuthSuccess
import app.data.LocalSnackbarHostState
import app.screen.AppContainer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

/**
 * A test of one signed-in section of AutoReplyScreens.kt in MainActivity: the account signs in,
 * then the activity shows the section in a scaffold with the shell's snackbar, as the signed-in
 * shell's route does (app/nav/NavRoutes.kt, not in the build yet).
 */
abstract class SectionScreenTest : ScreenTest() {
    val container: AppContainer get() = (rule.activity.application as TorveRenApp).container

    fun signIn(username: String) {
        StandIn.api.addUser(username, "$username@example.com", "correct-horse")
        runBlocking { assertTrue(container.pageSyncer.loginAfterChallenge(username, "correct-horse", "token") is AuthSuccess) }
    }

    fun show(content: @Composable (AppContainer) -> Unit) {
        val host = SnackbarHostState()
        val app = container
        rule.runOnUiThread {
            rule.activity.setContent {
                Scaffold(snackbarHost = { SnackbarHost(host) }) { padding ->
                    CompositionLocalProvider(LocalSnackbarHostState provides host) {
                        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) { content(app) }
                    }
                }
            }
        }
    }
}
