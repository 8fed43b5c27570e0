/*
 * Replaces the shown error text with one fixed message on any playback error, and the exception's
 * own details are never used.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class VideoErrorListener(
    private val errorState: MutableState<String>,
) : Player.Listener {
    override fun onPlayerError(e: PlaybackException) {
        errorState.value = "This video cannot be played here (it may still be processing or was removed from Cloud Storage)."
    }
}
