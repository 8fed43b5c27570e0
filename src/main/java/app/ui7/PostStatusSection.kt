/*
 * Renders one of two parts of a post screen, chosen by variant. Variant 0 draws a row of buttons
 * for an existing post, driven by its JSON status, its attempt count and its permalink. Variant 1
 * draws a single publish button for a post being composed. Each constructor fixes the variant and
 * fills the shared fields, and the last five fields hold different types in each variant, so
 * invoke casts them back by variant. Each click action comes from K and is rebuilt and passed to
 * i0 only when the h or f checks on its inputs return true or K returns h1.n_2.a.
 */
package app.ui7

import android.content.Context
import ch.JsonKt
import app.action.PostAction
import app.screen.AppViewModel
import app.data.BusyState
import app.data.PublishTracker
import app.data.StateAction
import app.auth3.ContextAction

/**
 * Variant 0: the action buttons for an already-created post.
 * Variant 1: the publish button item.
 */
class PostStatusSection : Function3<Any?, Any?, Any?, Any?> {
    val variant: Int
    val publishState: BusyState
    /**
     * These are the publish targets: variant 1 enables its button only when this is non-empty, and
     * both variants hand it to PublishAction or PublishClick.
     */
    val targets: r1.q_2<*>
    val viewModel: AppViewModel
    val kindState: h1.c1_2<*>
    val photoState: h1.c1_2<*>
    /**
     * This is typed Any? because variant 0 stores an rg.w_2 post here while variant 1 stores the
     * reel state; target, postId, tracker and context are shared the same way and hold the
     * caption, options, when and result states in variant 1.
     */
    val post: Any?
    val target: Any?
    val postId: Any?
    val tracker: Any?
    val context: Any?

    constructor(
        kindState: h1.c1_2<*>,
        photoState: h1.c1_2<*>,
        reelState: h1.c1_2<*>,
        captionState: h1.c1_2<*>,
        optionsState: h1.c1_2<*>,
        whenState: h1.c1_2<*>,
        resultState: h1.c1_2<*>,
        viewModel: AppViewModel,
        targets: r1.q_2<*>,
        publishState: BusyState,
    ) {
        // Variant 1 is the compose-screen publish button: the reel, caption, options, when and
        // result states are stored in fields named for variant 0 and cast back in invoke.
        variant = 1
        this.publishState = publishState
        this.targets = targets
        this.viewModel = viewModel
        this.kindState = kindState
        this.photoState = photoState
        post = reelState
        target = captionState
        postId = optionsState
        tracker = whenState
        context = resultState
    }

    /**
     * The variant 0 constructor keeps the post JSON, its target, its id, a PublishTracker and an
     * Android Context for the status buttons.
     */
    constructor(
        post: rg.w_2,
        target: rg.w_2,
        publishState: BusyState,
        viewModel: AppViewModel,
        postId: String,
        tracker: PublishTracker,
        kindState: h1.c1_2<*>,
        targets: r1.q_2<*>,
        photoState: h1.c1_2<*>,
        context: Context,
    ) {
        variant = 0
        this.post = post
        this.target = target
        this.publishState = publishState
        this.viewModel = viewModel
        this.postId = postId
        this.tracker = tracker
        this.kindState = kindState
        this.targets = targets
        this.photoState = photoState
        this.context = context
    }

    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerValue as h1.t_2
                val changed = (changedValue as Number).toInt()
                val tracker = this.tracker as PublishTracker
                val target = this.target as rg.w_2
                val postId = this.postId as String
                val post = this.post as rg.w_2
                // For the mask check, changed = 16 gives 16, so the work is skipped when z()
                // returns true; changed = 17 gives 17, so the buttons are always emitted.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1476243435)
                    // A missing status counts as the empty string, so a post with no status gets
                    // neither the edit button nor the publish-now button.
                    val status = JsonKt.str(post, "status")
                    val scheduled = (status ?: "") == "scheduled"
                    val empty = h1.n_2.a
                    if (scheduled) {
                        composer.X(-1746271574)
                        val keysChanged = composer.h(post) or composer.h(target)
                        var action = composer.K()
                        // The edit action is rebuilt only when h reports true for post or target;
                        // otherwise the earlier value from K is reused.
                        if (keysChanged || action === empty) {
                            action = PostAction(post, target, kindState, 22)
                            composer.i0(action)
                        }
                        val onClick = action as Function0<*>
                        composer.p(false)
                        d1.g8_2.i(onClick, null, false, null, null, null, PostStatusLabels.edit, composer, 805306368, 510)
                    }
                    composer.p(false)
                    composer.X(-1476239195)
                    val statusAgain = JsonKt.str(post, "status")
                    val stillScheduled = (statusAgain ?: "") == "scheduled"
                    val viewModel = this.viewModel
                    val publishState = this.publishState
                    if (stillScheduled) {
                        // Publish now is disabled while publishState reports busy, so taps are
                        // blocked during that time.
                        val enabled = !publishState.isBusy()
                        composer.X(-1224400529)
                        val keysChanged = composer.h(publishState) or composer.h(viewModel) or
                            composer.f(postId) or composer.f(tracker)
                        var action = composer.K()
                        if (keysChanged || action === empty) {
                            // The last argument 0 selects the publish-now case of PublishAction;
                            // the retry button below passes 1 with the same other arguments.
                            action = PublishAction(this.publishState, viewModel, postId, targets, tracker, 0)
                            composer.i0(action)
                        }
                        val onClick = action as Function0<*>
                        composer.p(false)
                        d1.g8_2.i(onClick, null, enabled, null, null, null, PostStatusLabels.publishNow, composer, 805306368, 506)
                    }
                    composer.p(false)
                    composer.X(-1476231511)
                    val failedStatus = JsonKt.str(post, "status")
                    // Failed posts get a retry button instead; because "scheduled" and "failed"
                    // are distinct strings, at most one of publish-now and retry appears.
                    if ((failedStatus ?: "") == "failed") {
                        val enabled = !publishState.isBusy()
                        composer.X(-1224400529)
                        val keysChanged = composer.h(publishState) or composer.h(viewModel) or
                            composer.f(postId) or composer.f(tracker)
                        var action = composer.K()
                        if (keysChanged || action === empty) {
                            val retry = PublishAction(this.publishState, viewModel, postId, targets, tracker, 1)
                            composer.i0(retry)
                            action = retry
                        }
                        val onClick = action as Function0<*>
                        composer.p(false)
                        d1.g8_2.i(onClick, null, enabled, null, null, null, PostStatusLabels.retry, composer, 805306368, 506)
                    }
                    composer.p(false)
                    composer.X(-1476224771)
                    // Shown once the post has been attempted or has failed.
                    if (JsonKt.longValue(post, "attempts") > 0L || (JsonKt.str(post, "status") ?: "") == "failed") {
                        // For example, a scheduled post with attempts = 2 shows edit, publish now
                        // and this button, and a failed post with attempts = 0 still shows it
                        // through the status test.
                        composer.X(-1633490746)
                        val idChanged = composer.f(postId)
                        var action = composer.K()
                        if (idChanged || action === empty) {
                            // Only postId is checked, so a new StateAction over photoState with
                            // variant 2 is built only when f reports true for the id or K returns
                            // h1.n_2.a.
                            action = StateAction(postId, photoState, 2)
                            composer.i0(action)
                        }
                        val onClick = action as Function0<*>
                        composer.p(false)
                        d1.g8_2.i(onClick, null, false, null, null, null, PostStatusLabels.attempts, composer, 805306368, 510)
                    }
                    composer.p(false)
                    val permalink = JsonKt.str(post, "meta_permalink")
                    // The open button depends only on meta_permalink being present, not on status,
                    // so it can appear next to any of the buttons above.
                    if (permalink != null) {
                        val context = this.context as Context
                        composer.X(-1633490746)
                        val keysChanged = composer.h(context) or composer.f(permalink)
                        var action = composer.K()
                        if (keysChanged || action === empty) {
                            // ContextAction gets variant 13 with the context and the link, and is
                            // rebuilt when h or f reports true for either.
                            action = ContextAction(13, context, permalink)
                            composer.i0(action)
                        }
                        val onClick = action as Function0<*>
                        composer.p(false)
                        d1.g8_2.i(onClick, null, false, null, null, null, PostStatusLabels.open, composer, 805306368, 510)
                    }
                }
            }
            else -> {
                val composer = composerValue as h1.t_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val publishState = this.publishState
                    // For the enabled test below: kind "photo" with photoState null gives false,
                    // while kind "reel" with a video set, at least one target and an idle
                    // publishState gives true. Any other kind needs only a target and an idle
                    // publishState.
                    val busy = publishState.isBusy()
                    val kindState = this.kindState
                    // A photo post needs a photo, a reel needs a video.
                    val enabled = !busy && !targets.isEmpty() &&
                        (kindState.value != "photo" || photoState.value != null) &&
                        (kindState.value != "reel" || (post as h1.c1_2<*>).value != null)
                    val modifier = androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f)
                    composer.X(-1224400529)
                    val stateChanged = composer.h(publishState)
                    val viewModel = this.viewModel
                    val keysChanged = stateChanged or composer.h(viewModel)
                    // The variant-1 constructor stored these five states under variant-0 field
                    // names, and they are read back here for PublishClick.
                    val captionState = this.target as h1.c1_2<*>
                    val optionsState = this.postId as h1.c1_2<*>
                    val reelState = this.post as h1.c1_2<*>
                    val whenState = this.tracker as h1.c1_2<*>
                    val resultState = this.context as h1.c1_2<*>
                    var action = composer.K()
                    // Only publishState and viewModel are checked, so PublishClick keeps the state
                    // holders it was first built with until one of those two reports true.
                    if (keysChanged || action === h1.n_2.a) {
                        val click = PublishClick(
                            captionState, optionsState, this.kindState, photoState, reelState,
                            whenState, resultState, viewModel, targets, this.publishState,
                        )
                        composer.i0(click)
                        action = click
                    }
                    val onClick = action as Function0<*>
                    composer.p(false)
                    // The button's content is a StatePairContent over kindState and the when
                    // state, wrapped through p1.e_2.e.
                    d1.g8_2.b(
                        onClick, modifier, enabled, null, null, null, null, null,
                        p1.e_2.e(-67210659, StatePairContent(kindState, this.tracker as h1.c1_2<*>, 6), composer),
                        composer, 805306416, 504,
                    )
                }
            }
        }
        return Unit
    }
}
