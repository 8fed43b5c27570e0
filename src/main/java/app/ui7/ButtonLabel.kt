/*
 * Picks the label string passed to k2.c_2.h for two buttons by mode: mode 0 reads "Choose CSV
 * file" and any other mode reads "Preview schedule". Each is swapped for a busy text while
 * state.isSending() returns true. The label is the only argument that differs between the two
 * branches.
 */
package app.ui7

import app.data.SnackController

// Label of the import screen's buttons; shows a busy text while the controller is working.
class ButtonLabel(
    val state: SnackController,
    val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?) {
        // Mode 0 is the file-choice label; every other value, not only 1, falls to the preview
        // branch.
        when (mode) {
            0 -> {
                val composer = composerArg as h1.t_2
                val bitmap = (flags as Number).toInt()
                // When flags masked with 0x11 equal 16 (flags 16 or 18, but not 17) and
                // composer.z() is true, composer.Q() is called and no label is emitted; otherwise
                // the label is passed on.
                if ((bitmap and 0x11) == 16 && composer.z()) {
                    composer.Q()
                    return
                }
                k2.c_2.h(
                    if (state.isSending()) "Checking…" else "Choose CSV file",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
            else -> {
                val composer = composerArg as h1.t_2
                val bitmap = (flags as Number).toInt()
                if ((bitmap and 0x11) == 16 && composer.z()) {
                    composer.Q()
                    return
                }
                k2.c_2.h(
                    if (state.isSending()) "Working…" else "Preview schedule",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }
    }

}
