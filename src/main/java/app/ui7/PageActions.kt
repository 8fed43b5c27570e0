/*
 * Builds the action controls for one page. Kind 0 is a submit button, kind 1 a container spaced by
 * 6 and filled by an h1.y1_2 lambda, kind 2 a confirm button, and kind 3 a delete button. Four
 * constructors set the kind and pack differently typed values into shared fields, so invoke casts
 * each field back to the type that constructor took. Each branch caches its callback in the
 * composer and rebuilds it when state, tracker, pageId or that branch's extra keys change, or when
 * the slot still holds h1.n_2.a.
 */
package app.ui7

import app.screen.AppContainer
import app.data.ActionGate
import app.data.SnackController
import app.auth3.ActionCallback
import app.auth3.DeleteCallback

/**
 * actionGate, details and stateA to stateC are typed Any? because their types differ by kind. A
 * cast that does not match the constructor that was used throws ClassCastException.
 */
class PageActions private constructor(private val kind: Int, private val state: SnackController,
                  private val tracker: AppContainer, private val pageId: String,
                  private val actionGate: Any?, private val deleteState: h1.c1_2<*>,
                  private val details: Any?, private val stateA: Any?,
                  private val stateB: Any?, private val stateC: Any?) : Function2<Any?, Any?, Any?> {
    constructor(deleteState: h1.c1_2<*>, stateA: h1.c1_2<*>, stateB: h1.c1_2<*>, stateC: h1.c1_2<*>,
                tracker: AppContainer, pageId: String, details: r1.q_2<*>, actionGate: ActionGate, state: SnackController)
        : this(0, state, tracker, pageId, actionGate, deleteState, details, stateA, stateB, stateC)
    constructor(deleteState: h1.c1_2<*>, stateA: h1.c1_2<*>, stateB: h1.c1_2<*>, tracker: AppContainer,
                pageId: String, details: () -> Unit, stateC: rg.w_2, actionGate: ActionGate, state: SnackController)
        : this(1, state, tracker, pageId, actionGate, deleteState, details, stateA, stateB, stateC)
    /**
     * Kind 2 stores actionA in actionGate, actionB in stateA and stateHolder in stateC, and its
     * branch reads them back from those fields.
     */
    constructor(deleteState: h1.c1_2<*>, stateHolder: h1.h1_2, tracker: AppContainer, pageId: String,
                details: r1.q_2<*>, stateB: r1.q_2<*>, actionA: () -> Unit, actionB: () -> Unit, state: SnackController)
        : this(2, state, tracker, pageId, actionA, deleteState, details, actionB, stateB, stateHolder)
    constructor(deleteState: h1.c1_2<*>, state: SnackController, tracker: AppContainer, pageId: String, details: r1.q_2<*>,
                stateA: h1.c1_2<*>, stateB: h1.c1_2<*>, stateC: h1.c1_2<*>, actionGate: h1.h1_2)
        : this(3, state, tracker, pageId, actionGate, deleteState, details, stateA, stateB, stateC)

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        when (kind) {
            0 -> {
                val gate = actionGate as ActionGate
                // The branch runs unless bits 0 and 1 read 0b10 and z() returns true: flags 2 can
                // skip, but flags 3 always draws.
                if ((flags and 0b11) != 0b10 || !composer.z()) {
                    composer.X(-1224400529)
                    // Kotlin's Boolean or does not short-circuit, so every h and f call runs on
                    // each pass, even after an earlier one reports a change.
                    val changed = composer.h(state) or composer.h(tracker) or composer.f(pageId) or composer.f(gate)
                    var onClick = composer.K()
                    // deleteState, stateA to stateC and details go into the callback but are not
                    // change keys. The cached callback therefore keeps the instances it was built
                    // with until a key changes.
                    if (changed || onClick === h1.n_2.a) {
                        onClick = ActionCallback(deleteState, stateA as h1.c1_2<*>, stateB as h1.c1_2<*>, stateC as h1.c1_2<*>,
                            tracker, pageId, details as r1.q_2<*>, gate, state)
                        composer.i0(onClick)
                    }
                    composer.p(false)
                    d1.g8_2.i(onClick as () -> Unit, null, false, null, null, null,
                        PageFormContents.submitButtonContent, composer, 0x30000000, 0x000001FE
                    )
                } else composer.Q() }
            1 -> {
                val json = stateC as rg.w_2
                if ((flags and 0b11) != 0b10 || !composer.z()) {
                    val spacing = d0.h_2.g(6)
                    composer.X(-1224400529)
                    val changed = composer.h(state) or composer.h(tracker) or composer.f(pageId) or
                        composer.h(json) or composer.f(details as () -> Unit) or composer.f(actionGate as ActionGate)
                    var content = composer.K()
                    if (changed || content === h1.n_2.a) {
                        content = h1.y1_2(deleteState, stateA as h1.c1_2<*>, stateB as h1.c1_2<*>, tracker, pageId,
                            details as () -> Unit, json, actionGate as ActionGate, state)
                        composer.i0(content)
                    }
                    composer.p(false)
                    k2.c_2.a(null, null, null, spacing, null, null, false, null, content as (Any?) -> Unit,
                        composer, 24576, 495)
                } else composer.Q() }
            2 -> {
                if ((flags and 0b11) != 0b10 || !composer.z()) {
                    // The button is enabled exactly when state.isEnabled() returns false.
                    val enabled = !state.isEnabled()
                    composer.X(-1224400529)
                    val changed = composer.h(state) or composer.h(tracker) or composer.f(pageId) or
                        composer.f(actionGate as () -> Unit) or composer.f(stateA as () -> Unit)
                    var onClick = composer.K()
                    if (changed || onClick === h1.n_2.a) {
                        // The arguments come back in kind-2 order: stateC as the holder, then
                        // actionGate and stateA as the two actions.
                        onClick = ActionCallback(deleteState, stateC as h1.h1_2, tracker, pageId, details as r1.q_2<*>,
                            stateB as r1.q_2<*>, actionGate as () -> Unit, stateA as () -> Unit, state)
                        composer.i0(onClick)
                    }
                    composer.p(false)
                    d1.g8_2.i(onClick as () -> Unit, null, enabled, null, null, null,
                        PageDialogContents.confirmButtonContent, composer, 0x30000000, 0x000001FA
                    )
                } else composer.Q() }
            else -> {
                if ((flags and 0b11) != 0b10 || !composer.z()) {
                    // The text must equal "DELETE" after trimming, so " DELETE " enables the
                    // button while "delete" does not. A true isEnabled() disables it regardless,
                    // and a value that is not a String throws ClassCastException.
                    val enabled = (deleteState.value as String).trim() == "DELETE" && !state.isEnabled()
                    composer.X(-1224400529)
                    // Only state, tracker and pageId are keys here; the other five values are
                    // captured when the DeleteCallback is first built.
                    val changed = composer.h(state) or composer.h(tracker) or composer.f(pageId)
                    var onClick = composer.K()
                    if (changed || onClick === h1.n_2.a) {
                        onClick = DeleteCallback(details as r1.q_2<*>, state, stateA as h1.c1_2<*>, tracker, pageId,
                            stateB as h1.c1_2<*>, stateC as h1.c1_2<*>, actionGate as h1.h1_2)
                        composer.i0(onClick)
                    }
                    composer.p(false)
                    d1.g8_2.i(onClick as () -> Unit, null, enabled, null, null, null,
                        DeletePageContents.deleteButtonContent, composer, 0x30000000, 0x000001FA
                    )
                } else composer.Q() }
        }
        return Unit
    }
}
