package app.data

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The snackbar host of the signed-in shell: screens show their messages in the shell's Scaffold
 * through it. Outside the shell each reader gets a host of its own.
 */
val LocalSnackbarHostState = staticCompositionLocalOf { SnackbarHostState() }
