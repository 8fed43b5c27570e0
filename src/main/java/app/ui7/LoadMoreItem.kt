/*
 * Draws one lazy-list item in one of three forms picked by kind. Kind 0 shows previous and next
 * buttons driven by the response's "hasMore" flag. Kind 1 shows a section header holding insights.
 * Any other kind shows previous and next buttons driven by a row offset and the response's
 * "total". The button rows are built directly on the composer: open a node, set its measure
 * policy, locals, key hash and modifier, emit the buttons, then close the node. Every button
 * writes back through a PagingAction tied to the shared paging state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.json.bool
import app.json.long
import app.lists.PagingAction
import app.data.UiWidgets
import kotlinx.serialization.json.JsonObject

/** List item that shows paging buttons (kinds 0 and 2) or the insights section header (kind 1). */
class LoadMoreItem(
    private val response: JsonObject,
    private val pagingState: MutableIntState,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Used for the insights header, so pagingState here holds the day count shown in the title.
     */
    constructor(pagingState: MutableIntState, response: JsonObject) : this(response, pagingState, 1)

    override fun invoke(item: LazyItemScope, composer: Composer, index: Int) {
        when (kind) {
            // Skips only when the third argument has bit 4 set and bit 0 clear (value and 17 gives
            // 16) and the composer allows skipping; otherwise the row is emitted again.
            0 ->
                if ((index and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // Row with 8.dp between the buttons.
                    val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), t1.c_2.r, composer, 6)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Each startReusableNode must be matched by the endNode below, or later groups
                    // end up on the wrong node.
                    composer.startReusableNode()
                    // A new node is built only on first insertion; on recomposition the existing
                    // node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is stored in a slot and sent to the node only on insert or when
                    // it differs from the stored value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    // Each optional button sits in its own replace group so that a button
                    // appearing or disappearing does not shift the slots that follow.
                    composer.startReplaceGroup(-974511933)
                    if (pagingState.intValue > 0) {
                        composer.startReplaceGroup(5004770)
                        // cache(false) builds the action once and returns the same instance on
                        // every later recomposition.
                        val pagingOnClick = composer.cache(false) { PagingAction(pagingState, 2) }
                        composer.endReplaceGroup()
                        d1.g8_2.g(
                            pagingOnClick, null, false, null, null, null, null,
                            PagingComposables.previousLabel, composer, 805306374, 510,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-974508392)
                    // The next button depends only on the response flag; a missing or false
                    // "hasMore" hides it.
                    if (response.bool("hasMore")) {
                        composer.startReplaceGroup(5004770)
                        val pagingOnClick = composer.cache(false) { PagingAction(pagingState, 3) }
                        composer.endReplaceGroup()
                        d1.g8_2.g(
                            pagingOnClick, null, false, null, null, null, null,
                            PagingComposables.nextLabel, composer, 805306374, 510,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            // The title shows the paging state as the day count: a value of 30 gives "last 30
            // days".
            1 ->
                if ((index and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
                else UiWidgets.sectionContainer(
                    "Facebook insights · last ${pagingState.intValue} days",
                    "Values Meta did not send are shown as “not available”, never as 0.",
                    null,
                    null,
                    rememberComposableLambda(-1829958990, true, InsightsContent(response, 20), composer),
                    composer,
                    24624,
                    12,
                )
            else ->
                if ((index and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // Row with 8.dp between the buttons.
                    val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), t1.c_2.r, composer, 6)
                    // The same node setup as kind 0, but paging here follows a row offset rather
                    // than a server flag.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1237715138)
                    // Any offset above 0 means an earlier page exists.
                    if (pagingState.intValue > 0) {
                        composer.startReplaceGroup(5004770)
                        // Codes 6 and 7 pass this form's actions to PagingAction; kind 0 passes 2
                        // and 3.
                        val pagingOnClick = composer.cache(false) { PagingAction(pagingState, 6) }
                        composer.endReplaceGroup()
                        d1.g8_2.g(
                            pagingOnClick, null, false, null, null, null, null,
                            ListComposables.previousLabel, composer, 805306374, 510,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1237711588)
                    // Pages hold 25 rows; a next page exists while rows remain past this one.
                    if (pagingState.intValue + 25 < response.long("total")) {
                        composer.startReplaceGroup(5004770)
                        val pagingOnClick = composer.cache(false) { PagingAction(pagingState, 7) }
                        composer.endReplaceGroup()
                        d1.g8_2.g(
                            pagingOnClick, null, false, null, null, null, null,
                            ListComposables.nextLabel, composer, 805306374, 510,
                        )
                    }
                    composer.endReplaceGroup()
                    // This closes the node opened by startReusableNode above.
                    composer.endNode()
                }
        }
    }
}
