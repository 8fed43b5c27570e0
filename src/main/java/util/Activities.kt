package util

import android.app.Activity
import android.content.Context
import app.platform.Spacer

/** The activity that [this] context belongs to, or null (app.platform.Spacer.findActivity). */
fun Context.findActivity(): Activity? = Spacer.findActivity(this)
