/*
 * Shows one upload. Mode 0 passes UiWidgets.statusChip a text chosen by the upload state's
 * ordinal. Any other mode builds a sectionCard with the file name, its formatted size and an
 * optional caption. That card's trailing content is a new mode-0 UploadRow for the same item. A
 * progress supplier is passed to d1.e8_2.b after the card only while the state is UPLOADING or
 * RETRYING.
 */
package app.ui7

import app.common.Callback
import app.data.UiWidgets
import app.upload.UploadItem
import app.upload.UploadState

// Mode 0 is the status chip of one upload; the other mode is its card, with a
// progress bar while the upload is running.
class UploadRow(
    val upload: UploadItem,
    val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?) {
        when (mode) {
            0 -> {
                val composer = composerArg as h1.t_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                    return
                }
                // Texts follow the enum's declaration order by ordinal. An ordinal above 6 throws
                // NoWhenBranchMatchedException, so each added state needs a text here.
                val string = when (upload.state.ordinal) {
                    0 -> "Waiting"
                    1 -> "Uploading"
                    2 -> "Retrying"
                    3 -> "Saving"
                    4 -> "Done"
                    5 -> "Failed"
                    6 -> "Cancelled"
                    else -> throw NoWhenBranchMatchedException()
                }
                UiWidgets.statusChip(string, null, composer, 0, 2)
            }
            else -> {
                val composer = composerArg as h1.t_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                    return
                }
                val item = upload
                val file = item.file
                val text = file.name
                val formatSize = UiWidgets.formatSize(file.size)
                val caption = item.caption
                // A null caption adds nothing, while a caption "draft" turns a size text s into "s
                // · draft".
                val suffix = if (caption == null) "" else " · " + caption
                UiWidgets.sectionCard(
                    text,
                    formatSize + suffix,
                    null,
                    null,
                    p1.e_2.e(2043980071, UploadRow(item, 0), composer),
                    composer,
                    24576,
                    12
                )
                val state = item.state
                // Every other state builds only the card.
                if (state == UploadState.UPLOADING || state == UploadState.RETRYING) {
                    composer.X(5004770)
                    val itemChanged = composer.h(item)
                    var progress = composer.K()
                    // The supplier Callback(9, item) is rebuilt when composer.h(item) reports a
                    // change or when K() returns h1.n_2.a. It is then cast to Function0<Float>
                    // before being passed on.
                    if (itemChanged || progress === h1.n_2.a) {
                        progress = Callback(9, item)
                        composer.i0(progress)
                    }
                    val progressValue = progress as Function0<Float>
                    composer.p(false)
                    d1.e8_2.b(
                        progressValue,
                        androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f),
                        0L,
                        0L,
                        0,
                        0.0f,
                        null,
                        composer,
                        48
                    )
                }
            }
        }
    }

}
