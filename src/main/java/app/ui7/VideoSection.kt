/*
 * Draws the "Video" picker section, with kind choosing the layer. Any kind other than 0 draws a
 * titled card whose body is a kind 0 copy of this class. The kind 0 body has a pick button wired
 * to the launcher, then the chosen file's name and size, then a warning when the file exceeds the
 * size limit. The selected video lives in the shared selectedVideo state, so whatever fills it
 * through the launcher drives the text and the warning on the next recomposition.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.ButtonHost
import app.upload.PickedFile
import app.data.UiWidgets
import app.ui.FileSaver

class VideoSection(
    private val launcher: FileSaver,
    private val selectedVideo: MutableState<PickedFile?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                // Skips the body when Compose reports no changed parameters and allows skipping.
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(5004770)
                val launcher = this.launcher
                // The pick callback is rebuilt only when a different launcher instance arrives;
                // otherwise the remembered one is reused.
                val launcherChanged = composer.changedInstance(launcher)
                var onPick = composer.rememberedValue()
                if (launcherChanged || onPick === Composer.Empty) {
                    onPick = LaunchAction(launcher, 5)
                    composer.updateRememberedValue(onPick)
                }
                composer.endReplaceGroup()
                val selectedVideo = this.selectedVideo
                ButtonHost.textButton(
                    onPick as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    rememberComposableLambda(-328432123, true, VideoButtonContent(selectedVideo, 1), composer),
                    composer,
                    805306368,
                    510
                )
                val picked = selectedVideo.value
                // Wrapping the conditional text in its own group keeps the slots after it stable
                // whether or not a file is picked.
                composer.startReplaceGroup(776011915)
                if (picked != null) {
                    UiWidgets.coloredText(picked.name + " · " + UiWidgets.formatSize(picked.size), 0L, composer, 0, 2)
                }
                composer.endReplaceGroup()
                // The limit is 500,000,000 bytes in decimal. A 524,288,000-byte file warns, and no
                // selection counts as 0 and never warns.
                if ((selectedVideo.value?.size ?: 0L) > 500000000L) {
                    UiWidgets.warningBanner("This video is larger than 500 MB. Please choose a smaller file.", composer, 6)
                }
            }

            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The card body reuses this class with kind 0 and the same launcher and state.
                UiWidgets.sectionCard(
                    "Video",
                    "Reels: 3–90 seconds, vertical 9:16, at least 540×960, max 500 MB. No copy is kept in Cloud Storage. Free – no tokens.",
                    null,
                    null,
                    rememberComposableLambda(-781314539, true, VideoSection(launcher, selectedVideo, 0), composer),
                    composer,
                    24630,
                    12
                )
            }
        }
        return Unit
    }
}
