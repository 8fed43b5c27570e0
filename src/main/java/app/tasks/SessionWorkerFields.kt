@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import android.content.Context
import androidx.glance.session.SessionManager
import androidx.glance.session.SessionWorker
import h1.privateField

/**
 * Glance SessionWorker's fields as kinds 26 and 27 read them under R8's names: [r] its private
 * sessionManager (read by reflection, as R8's code reads the field), [i] its application context.
 */
internal val SessionWorker.r: s5.m_2 get() = s5.m_2(privateField("sessionManager") as SessionManager)

internal val SessionWorker.i: Context get() = applicationContext
