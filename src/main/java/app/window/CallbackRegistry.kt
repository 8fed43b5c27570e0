/*
 * Holds a lock object, an enabled flag and a list of no-argument callbacks.
 */
package app.window

import callbacks.Action0
import java.util.ArrayList
import java.util.concurrent.Executor

class CallbackRegistry(executor: Executor, reportAction: ReportAction) {
    val lock = Any()
    var enabled = false
    val callbacks = ArrayList<Action0>()
}
