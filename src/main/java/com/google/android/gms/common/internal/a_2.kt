package com.google.android.gms.common.internal

/** Shrunk name of Play services' BaseGmsClient; its q() is getService (app/session/SessionStateJoins.kt). */
typealias a_2 = BaseGmsClient<*>
