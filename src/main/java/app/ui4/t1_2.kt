@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui4

import androidx.compose.ui.platform.InputMethodSession

/** Shrunk name of Compose UI's InputMethodSession (the session a2.o_2 kind 22 disposes). */
class t1_2 internal constructor(internal val session: InputMethodSession)
