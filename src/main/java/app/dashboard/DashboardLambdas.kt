package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.glance.unit.ColorProvider
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import app.ui.composeWith
import app.ui.invokeContent
import app.upload.PickedFile
import app.upload.UploadManager
import java.text.NumberFormat

/**
 * The six-argument content lambda group that ListLoadContent (kind 2) and PageListContent (kind 6,
 * Publish Now's Publish: [PublishButton]) build. Kind 2 is ListLoadContent kind 0's one
 * item for a loaded dashboard object (with snack, container, opener and gate): it draws
 * that object's "Overview" card, app.ui7.DashboardContent kind 6,
 * the card drawn from one dashboard object with these parts. Nothing builds ListLoadContent kind 0
 * yet. The five-argument form (kind -1 here) is ContentScreen's widget body.
 */
class DashboardContent(
    private val dashboard: Any?,
    private val snack: Any?,
    private val container: Any?,
    private val onAction: Any?,
    private val gate: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** The widget's Column content (ContentScreen): [widgetContent] of these. */
    constructor(
        titleColor: ColorProvider,
        snapshot: DashboardSnapshot,
        textColor: ColorProvider,
        mutedColor: ColorProvider,
        numberFormat: NumberFormat,
    ) : this(widgetContent(titleColor, snapshot, textColor, mutedColor, numberFormat), null, null, null, null, -1)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        if (kind == -1) invokeContent(dashboard!!, scope, composer as Composer, changed as Int)
        else if (kind == 6) composeWith(composer) {
            @Suppress("UNCHECKED_CAST")
            PublishButton(dashboard as List<*>, snack as ActionGate, container as UploadManager, onAction as MutableState<PickedFile?>, gate as MutableState<*>)
        }
        else app.ui7.DashboardContent(container as AppContainer, dashboard as rg.w_2, gate as ActionGate, snack as SnackController, 6)
            .invoke(scope, composer, changed)
}
