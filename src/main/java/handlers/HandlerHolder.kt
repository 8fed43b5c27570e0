package handlers

import android.os.Handler

/** An object that posts its work on [handler]. */
interface HandlerHolder {
    val handler: Handler
}
