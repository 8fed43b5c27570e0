package dispatch

import androidx.profileinstaller.ProfileInstaller
import app.scroll.ScrollSession

/** Kind 3: DeviceProfileWriter's result, handed to the session's diagnostics callback on its executor. */
class ResultTask(
    private val session: ScrollSession,
    private val code: Int,
    private val data: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() = (session.listener as ProfileInstaller.DiagnosticsCallback).onResultReceived(code, data)
}
