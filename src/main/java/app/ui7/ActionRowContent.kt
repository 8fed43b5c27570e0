/*
 * Builds a row of three action buttons for one account, draft and caption, choosing its output by
 * caseIndex. Case 0 emits two buttons whose click handlers are LaunchAction objects numbered 0 and
 * 1. It then emits a third through d1.g8_2.i, whose handler is a ContextAction. Every other
 * caseIndex passes a new instance with caseIndex 0 to FlowLayouts.flowRow2, so the wrapper and its
 * content come from this one class. Each handler is stored through the composer and rebuilt only
 * when a composer h/f check on one of its inputs returns true.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui7

import android.content.Context
import app.screen.AppContainer
import app.data.SnackController
import app.nav.ContextAction

/** Action buttons row (case 0) and the section card wrapping it (default case). */
class ActionRowContent(
    val account: cg.b0_2,
    val draft: AppContainer,
    val caption: String,
    val options: SnackController,
    val launcher: e.h_2<String>,
    val context: Context,
    val mediaState: h1.c1_2<Any?>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (caseIndex) {
        0 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        // The mask keeps bits 0x10 and 0x01. Only flags with 0x10 set and 0x01 clear, such as 16
        // or 48, can reach composer.Q(), and only when composer.z() is also true. Flags 17 mask to
        // 17 and fall through to the buttons.
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            composer.X(-1224400529)
            val selfAccount = this.account
            val changedAccount = composer.h(selfAccount)
            val selfDraft = this.draft
            // The checks are joined with or, not ||, so every h/f call runs on each pass even
            // after one returns true, and the calls happen in the same order every time.
            val changed0 = changedAccount or composer.h(selfDraft)
            val selfCaption = this.caption
            val changed1 = changed0 or composer.f(selfCaption)
            val selfOptions = this.options
            val changed2 = changed1 or composer.h(selfOptions)
            val selfLauncher = this.launcher
            val changed3 = changed2 or composer.h(selfLauncher)
            var firstRemembered = composer.K()
            val empty = h1.n_2.a
            // A new LaunchAction is stored through i0 when any of account, draft, caption, options
            // or launcher changed, or when K() returned the h1.n_2.a object. mediaState is handed
            // to the action but is not checked, so a different mediaState object alone keeps the
            // earlier action.
            if (changed3 || firstRemembered === empty) {
                val action = LaunchAction(launcher, caption, mediaState, account, options, selfDraft, 0)
                composer.i0(action)
                firstRemembered = action
            }
            val firstAction = firstRemembered as () -> Unit
            composer.p(false)
            d1.g8_2.g(firstAction, null, false, null, null, null, null, ButtonLabels.firstRowButtonLabel, composer, 805306368, 510)
            composer.X(-1224400529)
            val changed4 = composer.h(selfAccount) or composer.h(selfDraft) or composer.f(selfCaption) or
                composer.h(selfOptions) or composer.h(selfLauncher)
            var secondRemembered = composer.K()
            if (changed4 || secondRemembered === empty) {
                // This uses the same inputs and checks as the first button; only the final
                // argument, 1, differs from the first button's action.
                secondRemembered = LaunchAction(launcher, caption, mediaState, account, options, selfDraft, 1)
                composer.i0(secondRemembered)
            }
            val secondAction = secondRemembered as () -> Unit
            composer.p(false)
            d1.g8_2.g(secondAction, null, false, null, null, null, null, ButtonLabels.secondRowButtonLabel, composer, 805306368, 510)
            composer.X(-1224400529)
            val changed5 = composer.h(selfAccount) or composer.h(selfDraft) or composer.f(selfCaption)
            val changed6 = composer.h(selfOptions) or changed5 or composer.h(this.context)
            var thirdRemembered = composer.K()
            // The ContextAction uses context instead of launcher and mediaState, so this check
            // list swaps launcher for context.
            if (changed6 || thirdRemembered === empty) {
                val action = ContextAction(this.context, this.caption, this.account, this.options, selfDraft)
                composer.i0(action)
                thirdRemembered = action
            }
            val thirdAction = thirdRemembered as () -> Unit
            composer.p(false)
            d1.g8_2.i(thirdAction, null, false, null, null, null, ButtonLabels.outlinedRowButtonLabel, composer, 805306368, 510)
        }
        return Unit
        }
        else -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            val state = mediaState
            // The content is a fresh ActionRowContent with caseIndex 0, keyed 1354880354 through
            // p1.e_2.e. All constructor values are passed on unchanged.
            FlowLayouts.flowRow2(
                p1.e_2.e(1354880354, ActionRowContent(account, draft, caption, options, launcher, context, state, 0), composer),
                composer,
                6
            )
        }
        return Unit
        }
        }
    }
}
