/*
 * Writes level-filtered messages to the Android log under one fixed tag, and describes the app's
 * running processes as c2_2 records built through y0. getSameUidProcesses lists every running
 * process that shares the app's uid. getCurrentProcess searches that list for the calling pid and,
 * when nothing matches, builds a record from an SDK-dependent process name. The companion exposes
 * two independent instances, primary and secondary, which share the same tag and behaviour.
 */
package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import dd.c2_2
import dd.y0
import dd.z0

class ProcessLogger {
    // INFO and above are always logged; lower levels depend on the tag's log level.
    fun isLoggable(level: Int): Boolean {
        // Example: WARN (5) passes the first test, so logWarning always logs. VERBOSE (2) and
        // DEBUG (3) log only when Log.isLoggable allows that level for the tag.
        return Log.INFO <= level || Log.isLoggable(TAG, level)
    }

    fun logVerbose(message: String) {
        if (isLoggable(
                Log.VERBOSE
            )
        ) {
            Log.v(TAG, message, null)
        }
    }

    fun logDebug(message: String) {
        if (isLoggable(
                Log.DEBUG
            )
        ) {
            Log.d(TAG, message, null)
        }
    }

    fun logWarning(
        message: String,
        e: Exception?
    ) {
        if (isLoggable(
                Log.WARN
            )
        ) {
            Log.w(TAG, message, e)
        }
    }

    fun getCurrentProcess(context: Context): c2_2 {
        val pid =
            Process.myPid()
        val sameUidProcesses =
            getSameUidProcesses(
                context
            )
        var currentProcess: c2_2? = null
        for (processDetails in sameUidProcesses) {
            // Each entry is cast to z0 to read b and compared with the pid, and the first match
            // wins. An element of another c2_2 type would throw ClassCastException.
            if ((processDetails as z0).b == pid) {
                currentProcess =
                    processDetails
                break
            }
        }
        if (currentProcess == null) {
            val niceProcessName: String =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    Process.myProcessName()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Application.getProcessName() ?: ""
                } else {
                    ""
                }
            val builder =
                y0()
            builder.a = niceProcessName
            builder.b = pid
            // Bits 1, 2 and 4 of e are ORed in after b, c and d are set, the same pattern the loop
            // in getSameUidProcesses follows. The fallback uses 0 for c and false for d instead of
            // values read from a running process.
            builder.e = (builder.e.toInt() or 1).toByte()
            builder.c = 0
            builder.d = false
            builder.e = (builder.e.toInt() or 2 or 4).toByte()
            currentProcess =
                builder.a()
        }
        return currentProcess
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        @JvmField
        val primary =
            ProcessLogger()

        @JvmField
        val secondary =
            ProcessLogger()

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<c2_2> {
            val uid =
                context.applicationInfo.uid
            val currentProcessName =
                context.applicationInfo.processName
            val activityManager =
                context.getSystemService(
                    Context.ACTIVITY_SERVICE
                ) as? ActivityManager
            // A missing ActivityManager or a null process list both yield an empty result, which
            // makes getCurrentProcess take its fallback path.
            val processes =
                activityManager?.runningAppProcesses?.filterNotNull().orEmpty()
            val sameProcessDetails =
                processes.filter { processDetails: ActivityManager.RunningAppProcessInfo ->
                    processDetails.uid == uid
                }
            val sameProcessDetailsList =
                ArrayList<c2_2>(
                    sameProcessDetails.size
                )
            for (processDetails in sameProcessDetails) {
                val builder =
                    y0()
                val processName =
                    processDetails.processName ?: throw NullPointerException("Null processName")
                builder.a = processName
                builder.b = processDetails.pid
                builder.e = (builder.e.toInt() or 1).toByte()
                builder.c = processDetails.importance
                builder.e = (builder.e.toInt() or 2).toByte()
                // d is true only for the entry whose name equals applicationInfo.processName, so
                // several entries with the same uid can share one d value of true.
                builder.d = processName == currentProcessName
                builder.e = (builder.e.toInt() or 4).toByte()
                val appProcess =
                    builder.a()
                sameProcessDetailsList.add(
                    appProcess
                )
            }
            return sameProcessDetailsList
        }
    }
}
