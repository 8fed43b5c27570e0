/*
 * Supplies small composable bodies keyed by caseIndex, all built around a single nullable state.
 * Cases 0 and 1 show a photo or video chooser label, case 2 shows a caption text field, and any
 * other index shows a "Caption" section whose content is a new instance with caseIndex 2. The
 * label cases only test the state for null, while the caption cases pass the same state to
 * UiWidgets.stateTextField.
 */
package app.ui7

import app.data.UiWidgets

/** Chooser button labels and the caption section, chosen by [caseIndex]. */
class ChooserLabelContent(
    val valueState: h1.c1_2<Any?>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (caseIndex) {
        0 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // A null value gives "Choose photo". Any non-null value, whatever it holds, gives
            // "Change photo".
            val text = if (valueState.value == null) "Choose photo" else "Change photo"
            k2.c_2.h(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
        }
        1 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // This follows the same null rule as case 0: null gives "Choose video" and anything
            // else gives "Change video".
            val text2 = if (valueState.value == null) "Choose video" else "Change video"
            k2.c_2.h(text2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
        }
        2 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            val label = "Caption (max 2,200 characters)"
            UiWidgets.stateTextField(label, valueState, null, false, false, false, 3, composer, 1575990, 180)
        }
        return Unit
        }
        else -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // The section body is this class again with caseIndex 2, so the section and the text
            // field inside it share the same valueState.
            UiWidgets.sectionContainer(
                "Caption",
                null,
                null,
                null,
                p1.e_2.e(-1291584706, ChooserLabelContent(valueState, 2), composer),
                composer,
                24582,
                14
            )
        }
        return Unit
        }
        }
    }
}
