package app.screens

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.composeWith

/**
 * The destination that app/nav/NavListItemContent.kt kind 0 draws, given a route
 * opener and a callback: a "Sign out" button that runs [onSignOut].
 */
@Suppress("UNUSED_PARAMETER")
fun SignOutButton(onNavigate: Function1<String, Unit>, onSignOut: Function0<Unit>, composer: Composer, changed: Int) =
    composeWith(composer) { OutlinedButton(onClick = { onSignOut() }) { Text("Sign out") } }
