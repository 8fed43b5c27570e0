package app.dialog

import androidx.compose.material3.DrawerState

/**
 * The state app/auth3/ConditionalLaunch.java hands to [DialogTask]: d1.a7_2's DrawerState (its
 * kind 3, the same call, closes the drawer in app/action/ActionRunner.kt kind 8), held under the
 * name the Java file gives it.
 */
class DialogState(val drawer: DrawerState)
