package app.ui7

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.lists.PagingAction
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/* The items SectionLoader adds to its list, under the names it calls them. */

/** Kind 0's rows: InviteListItem over the loaded items. */
@Suppress("UNCHECKED_CAST")
internal fun SectionItemContent(
    items: List<JsonObject>, snack: SnackController, container: AppContainer, onResult: Function1<*, *>,
    gate: ActionGate, onOpenPage: Function1<*, *>, onOpen: Function1<*, *>, context: Context,
): @Composable LazyItemScope.(Int) -> Unit {
    val row = InviteListItem(ArrayList(items), snack, container, onResult as (Any?) -> Unit, gate, onOpenPage as (String) -> Unit, onOpen as (String) -> Unit, context)
    return { index -> row(this, index) }
}

/** Kind 0's trailing item over the requested count: "Load more" (ActionButtonLambda 18) asks for 25 more. */
fun LoadMoreItem(count: h1.h1_2, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable LazyItemScope.() -> Unit =
    { TextButton(onClick = PagingAction(count, 7)) { ActionButtonLambda.loadMoreButton(this, currentComposer, 0) } }

/** Kind 1's header: the automation card (AutomationSectionLambda; 1 wraps the card body). */
@Suppress("UNCHECKED_CAST")
fun HeaderItem(
    status: rg.w_2, snack: SnackController, container: AppContainer, gate: ActionGate, go: Function1<*, *>,
    newRule: h1.c1_2<*>, testing: h1.c1_2<*>, variant: Int,
) = AutomationSectionLambda(status, snack, container, gate, rf.c_2.wrap(go), newRule as h1.c1_2<Boolean>, testing as h1.c1_2<Boolean>, variant)

/** Kind 1's title over the rules: ReportSectionContent 3, "Rules (N)". */
fun ListHeaderItem(kind: Int, rules: List<JsonObject>): @Composable LazyItemScope.() -> Unit =
    { ReportSectionContent(kind, ArrayList(rules))(this) }

object SectionSingletons {
    /** Kind 1's placeholder while there is no rule: ActionButtonLambda 9. */
    @JvmField val emptyRules: p1.d_2 = p1.d_2(-1048463224, ActionButtonLambda.noRulesMessage, false)
}

/**
 * Kind 1's rule rows: RuleViews kind 3 in a card; its Edit and Delete
 * set [editOpen] and [deleteRule].
 */
@Suppress("UNCHECKED_CAST")
fun RuleItemContent(
    rules: List<JsonObject>, snack: SnackController, container: AppContainer, gate: ActionGate, editOpen: h1.c1_2<*>, deleteRule: Any,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    UiWidgets.sectionContainer(
        null, null, null, null,
        RuleViews(rules[index], snack, container, gate, editOpen as h1.c1_2<String>, deleteRule as h1.c1_2<String>),
    )
}

/**
 * Kind 2's last item, the Cloud library's selection ([files], FilesScreen's; [data] is not read):
 * while files are selected, their count, Remove (sets [confirmRemove], the screen's confirmation)
 * and Clear; else the hint.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DetailsItem(data: JsonObject, files: r1.q_2<*>, confirmRemove: Any): @Composable LazyItemScope.() -> Unit = {
    if (files.isNotEmpty()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${files.size} selected")
            TextButton({ (confirmRemove as h1.c1_2<Boolean>).value = true }) { app.ui.invokeContent(AppTextStyles.removeButton, this, currentComposer, 0) }
            TextButton({ files.clear() }) { app.ui.invokeContent(AppTextStyles.clearButton, this, currentComposer, 0) }
        }
    } else {
        UiWidgets.HintText("Select files to schedule them in bulk or to remove them.")
    }
}

/** Kind 2's text field over two states (ComposerItemContent 3, as StatePairContent hands on). */
typealias StateToggleItem = StatePairContent
