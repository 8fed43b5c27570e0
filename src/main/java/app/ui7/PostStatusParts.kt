package app.ui7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer

/** PostStatusSection's button labels: the queue's own (ShapeTokens, ColorTokens). */
object PostStatusLabels {
    @JvmField val edit: p1.d_2 = ShapeTokens.editButton
    @JvmField val publishNow: p1.d_2 = ShapeTokens.publishNowButton
    @JvmField val retry: p1.d_2 = ShapeTokens.retryButton
    @JvmField val attempts: p1.d_2 = ShapeTokens.attemptsButton
    @JvmField val open: p1.d_2 = ColorTokens.pageOpenInBrowserButton
}

/**
 * A post's Publish now ([kind] 0) or Retry (1): PostActionCoroutine's request for the one post, then
 * ActionResultHandler's message (variant 2 or 3), which clears [targets] and loads [tracker] again.
 */
class PublishAction(
    private val busy: SnackController,
    private val container: AppContainer,
    private val postId: String,
    private val targets: r1.q_2<*>,
    private val tracker: ActionGate,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        busy.sendOnce(null, PostActionCoroutine(container, mutableListOf(postId), null, kind), ActionResultHandler(busy, targets, tracker, kind + 2))
    }
}

/**
 * PostStatusSection variant 1's Publish: SubmitPostAction's send, its states by the roles the
 * button's check and label show (the kind, the photo, the Reel's library video, now or later); the
 * options and result states are taken as its link and time, in SubmitPostAction's order.
 */
@Suppress("UNCHECKED_CAST")
class PublishClick(
    private val caption: MutableState<*>,
    private val options: MutableState<*>,
    private val kind: MutableState<*>,
    private val photo: MutableState<*>,
    private val reel: MutableState<*>,
    private val whenState: MutableState<*>,
    private val result: MutableState<*>,
    private val container: AppContainer,
    private val targets: r1.q_2<*>,
    private val busy: SnackController,
) : () -> Unit {
    override fun invoke() = SubmitPostAction(
        caption as MutableState<String>, options as MutableState<String>, kind as MutableState<String>,
        photo as MutableState<records.JsonRecord?>, reel, whenState as MutableState<String>, result, container,
        SnapshotStateList<Any?>().apply { addAll(targets) }, busy,
    )()
}

/** Variant 1's button text: ComposerItemContent's label case, built with the same three arguments. */
@Suppress("UNCHECKED_CAST")
class StatePairContent(kind: h1.c1_2<*>, whenState: h1.c1_2<*>, mode: Int) :
    Function3<Any?, Any?, Any?, Any?> by ComposerItemContent(kind as h1.c1_2<out String?>, whenState as h1.c1_2<out String?>, mode)
