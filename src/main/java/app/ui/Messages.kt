package app.ui

import androidx.compose.runtime.Composable
import app.data.SnackController
import app.data.UiWidgets

/** The screen's messages: its actions run one at a time and report in the shell's snackbar. */
@Composable
fun rememberMessages(): SnackController = UiWidgets.rememberScopeWithTheme()
