/*
 * Renders the card that tracks a reel upload across several pages. The wrapper branch builds a
 * section card with fixed text whose content is a second ReelProgressSection in variant 0. The
 * body reads the picked file from progressState and the per-page rows from pagesState. When a file
 * is present it shows a progress bar and a summary line, and it then always emits a row of
 * buttons. isReel selects a single publish button; otherwise retry and continue buttons appear
 * depending on page states, and a start-over button is always present. Replace groups are opened
 * and closed in strict pairs so each conditional part keeps its own slots.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.action.ActionRunner
import app.upload.PickedFile
import app.upload.ReelRow
import app.upload.UploadManager
import app.data.UiWidgets

/**
 * Variant 0 draws the body of the reel publishing card; any other variant
 * draws the list item that wraps that body in a section card.
 */
class ReelProgressSection(
    val progressState: MutableState<PickedFile?>,
    val pagesState: MutableState<List<ReelRow>>,
    val isReel: Boolean,
    val callback: UploadManager,
    val failureState: MutableState<*>,
    val store: SnapshotStateList<String>,
    val variant: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(column: Any, composer: Composer, `$dirty`: Int) {
        if (variant == 0) {
            val progress = progressState.value
            composer.startReplaceGroup(18023079)
            // With no picked file the bar and summary are skipped, but the button row below is
            // still drawn.
            if (progress != null) {
                val total = progress.size
                var sum = 0L
                for (page in pagesState.value) {
                    // Each page contributes at most the file size, so larger reported byte counts
                    // are capped. For example, size 100 with pages at 150 and 40 bytes sums to
                    // 140.
                    sum += Math.min(total, page.uploadedBytes)
                }
                // The denominator is the file size times the page count, treating each page as
                // needing the full file. In the example above it is 200, so the summary reads the
                // sizes for 140 of 200.
                val denom = total * pagesState.value.size
                composer.startReplaceGroup(-1633490746)
                // The fraction lambda is cached on sum and denom, so a new one is built only when
                // either value changes.
                val fraction: () -> Float = composer.cache(
                    composer.changed(sum) or composer.changed(denom),
                ) {
                    ProgressFraction(1, sum, denom).let { f -> { f.invoke() as Float } }
                }
                composer.endReplaceGroup()
                d1.e8_2.b(fraction, Modifier.fillMaxWidth(1f), 0L, 0L, 0, 0f, null, composer, 48)
                val sentLabel = UiWidgets.formatSize(sum)
                val totalLabel = UiWidgets.formatSize(denom)
                // Only rows whose state is exactly published are counted. The summary ends with
                // that count over the total number of pages.
                val uploaded = pagesState.value.count { it.state == "published" }
                val summary =
                    "$sentLabel of $totalLabel \u00b7 $uploaded of ${pagesState.value.size} Pages published"
                UiWidgets.coloredText(
                    text = summary,
                    color = 0L,
                    composer = composer,
                    `$changed` = 0,
                    `$default` = 2,
                )
            }
            composer.endReplaceGroup()

            // Button row, emitted as a layout node.
            val rowPolicy = d0.i1_2.a(d0.h_2.g(8f), t1.c_2.r, composer, 6)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(Modifier)
            // The buttons share one reusable layout node. It is created on first insertion and
            // reused afterwards, with its measure policy, locals, key hash and modifier written
            // before the children, and it is closed by endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
            // For a reel only the publish-video button is shown, and the other branch offers
            // recovery buttons instead. Each branch opens a differently keyed outer group, so
            // toggling isReel replaces the slots rather than reusing them.
            if (isReel) {
                composer.startReplaceGroup(1251745171)
                composer.startReplaceGroup(5004770)
                val onPublishVideo: () -> Unit = composer.cache(composer.changedInstance(callback)) {
                    UploaderAction(callback, 2)
                }
                composer.endReplaceGroup()
                d1.g8_2.i(
                    onPublishVideo, null, false, null, null, null,
                    ReelProgressLabels.publishVideoLabel, composer, 805306368, 510,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(149506022)
                composer.startReplaceGroup(1251749336)
                // Retry-skipped needs a picked file and at least one page that either failed with
                // retry set or was cancelled. A failed page whose retry is false does not count.
                if (progress != null &&
                    pagesState.value.any { page ->
                        (page.state == "failed" && page.retry) || page.state == "cancelled"
                    }
                ) {
                    composer.startReplaceGroup(-1746271574)
                    val onRetrySkipped: () -> Unit = composer.cache(
                        composer.changedInstance(callback) or composer.changedInstance(progress),
                    ) {
                        RetryPagesAction(callback, progress, failureState, 0)
                    }
                    composer.endReplaceGroup()
                    d1.g8_2.b(
                        onRetrySkipped, null, false, null, null, null, null, null,
                        ReelProgressLabels.retrySkippedLabel, composer, 805306368, 510,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1251755659)
                // Continue appears when any page is skipped. It is built from the same
                // RetryPagesAction type, with tag 1 instead of 0.
                if (progress != null && pagesState.value.any { it.state == "skipped" }) {
                    composer.startReplaceGroup(-1746271574)
                    val onContinue: () -> Unit = composer.cache(
                        composer.changedInstance(callback) or composer.changedInstance(progress),
                    ) {
                        RetryPagesAction(callback, progress, failureState, 1)
                    }
                    composer.endReplaceGroup()
                    d1.g8_2.g(
                        onContinue, null, false, null, null, null, null,
                        ReelProgressLabels.continueLabel, composer, 805306368, 510,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                // Start over is shown whenever this branch runs. Its ActionRunner is built from
                // callback, store and progressState, and the cached lambda is rebuilt only when
                // callback changes.
                val onStartOver: () -> Unit = composer.cache(composer.changedInstance(callback)) {
                    ActionRunner(callback, r1.q_2(store), h1.c1_2(progressState), 24).let { r -> { r.invoke(); Unit } }
                }
                composer.endReplaceGroup()
                d1.g8_2.i(
                    onStartOver, null, false, null, null, null,
                    ReelProgressLabels.startOverLabel, composer, 805306368, 510,
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            val title = "Publishing your video as a Reel"
            val text = "Uploads continue while you use other apps."
            // Every argument is passed through to a variant-0 instance, which draws the body
            // inside this card.
            UiWidgets.sectionCard(
                title = title,
                text = text,
                actions = null,
                progress = null,
                content = p1.e_2.e(
                    1537447212,
                    ReelProgressSection(
                        progressState, pagesState, isReel, callback, failureState, store, 0,
                    ),
                    composer,
                ),
                composer, 24630, 12,
            )
        }
    }
}
