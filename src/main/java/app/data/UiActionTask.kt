/*
 * Wraps one of fifteen UI actions, with four untyped slots of captured values and a case number,
 * as a function that takes no arguments. The secondary constructors reorder their arguments into
 * the slots so that each case's casts line up. On invoke, the chosen case casts the slots to the
 * types it expects, so a slot of the wrong type throws ClassCastException. Several cases hand a
 * task and a callback to an ActionRunner, while the others reset or replace state, restart an
 * animation, start the package installer for a downloaded file or open a purchase URL.
 */
package app.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.data.update.Updater
import app.json.JsonExt
import app.model.Entry
import app.screen.AccountScreen
import app.screen.ActionCallback
import app.screen.ContextStateCallback
import app.screen.JsonStateCallback
import app.screen.ListTask
import app.screen.ResultCallback
import app.screen.ScreenCallback
import app.screen.ScreenJsonTask
import app.screen.ScreenTask
import app.session.SessionTask
import app.state.AppState
import app.state.AppStateTask
import app.util.ContextUtils

/**
 * A UI action bound to up to four captured values; [caseId] selects which action runs.
 */
class UiActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : () -> Unit {

    /**
     * Puts items in first, key in second, state in third and onSelect in fourth, which is exactly
     * what case 11 reads.
     */
    constructor(state: AppState, items: r1.q_2<Any?>, key: String?, onSelect: (String) -> Unit) :
        this(items, key, state, onSelect, 11)

    /**
     * Swaps the last two arguments, so state goes into third and the fourth parameter stays in
     * fourth.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, state: h1.c1_2<Any?>, caseId: Int) :
        this(first, second, state, fourth, caseId)

    /**
     * Stores json, screen, dialog and state in slot order and fixes the case to 3, which reads
     * screen from second and dialog from third.
     */
    constructor(json: rg.w_2, dialog: h1.c1_2<Any?>, screen: ScreenContext, state: h1.c1_2<Any?>) :
        this(json, screen, dialog, state, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any caseId outside 0 to 14 falls through to the reset branch at the end, which still
        // casts all four slots.
        when (caseId) {
            0 -> {
                val items = first as r1.q_2<Any?>
                val key = second as String
                val selected = third as h1.c1_2<Any?>
                val done = fourth as h1.c1_2<Any?>
                // The selection is cleared and the done flag is lowered before the removal, and
                // the flag is raised again only after remove returns.
                selected.value = null
                done.value = false
                items.remove(key)
                done.value = true
            }
            1 -> {
                val initialValue = first as Number
                val animationState = second as v.d0_2<Any?, *>
                val targetValue = third as Number
                val spec = fourth as v.c0_2<Any?>
                // Number comparison here uses equals, so an Int 1 and a Float 1f count as
                // different and would rebuild the animation. Equal values skip the rebuild, so the
                // animation is not restarted.
                if (initialValue != animationState.i || targetValue != animationState.j) {
                    animationState.i = initialValue
                    animationState.j = targetValue
                    animationState.m = v.h1_2(spec, animationState.k, initialValue, targetValue, null)
                    animationState.q.b.value = true
                    animationState.n = false
                    animationState.o = true
                }
            }
            2 -> {
                val state = first as AppState
                val scope = second as cg.b0_2
                val visible = third as h1.c1_2<Any?>
                val onDone = fourth as () -> Unit
                // The visibility flag is cleared before sync is stopped, and the session task runs
                // last, whether or not a job existed.
                visible.value = false
                val sync = state.sync
                sync.stop()
                val job = sync.job
                // The extra cleanup on the sync scope runs only when the sync holds a job.
                if (job != null) {
                    job.d(null)
                    cg.d0_2.v(sync.scope, null, androidx.lifecycle.o0_2(sync, null, 15), 3)
                }
                cg.d0_2.v(scope, null, SessionTask(state, onDone, null, 0), 3)
            }
            3 -> {
                val json = first as rg.w_2
                val dialog = third as h1.c1_2<Any?>
                val screen = second as ScreenContext
                val state = fourth as h1.c1_2<Any?>
                // When the JSON says a password already exists, only the dialog key changes;
                // otherwise setup is requested with a callback bound to the same dialog.
                if (JsonExt.getBoolean(json, "hasPassword")) {
                    dialog.value = "password"
                } else {
                    AccountScreen.requestPasswordSetup(screen, state, dialog, ScreenCallback(dialog, 19))
                }
            }
            4 -> {
                val state = first as AppState
                val screen = second as ScreenContext
                val dialog = third as h1.c1_2<Any?>
                // The runner comes from fourth, and the result callback is built from the screen
                // and dialog slots.
                AccountScreen.runAccountTask(
                    fourth as ActionRunner,
                    null,
                    AppStateTask(state, null, 4),
                    ResultCallback(screen, dialog, 1)
                )
            }
            5 -> {
                val runner = first as ActionRunner
                val state = second as AppState
                val onResult = third as (Any?) -> Unit
                val screen = fourth as ScreenContext
                runner.runTask(null, AppStateTask(state, null, 7), ActionCallback(onResult, screen, 0))
            }
            6 -> {
                val context = first as Context
                val state = second as AppState
                val product = fourth as rg.w_2
                val opened = third as h1.c1_2<Any?>
                // The opened flag is set before the URL is built, so it is true even if opening
                // fails. For id "pro plan", Uri.encode gives "pro%20plan" and the URL becomes
                // baseUrl + "/buy?package=pro%20plan".
                opened.value = true
                val baseUrl = state.server.baseUrl()
                val id = JsonExt.getString(product, "id")
                ContextUtils.openUrl(context, baseUrl + "/buy?package=" + Uri.encode(id ?: ""))
            }
            7 -> {
                val runner = first as ActionRunner
                val state = second as AppState
                val dialog = third as h1.c1_2<Any?>
                val onResult = fourth as (Any?) -> Unit
                // This is the only runTask call here that passes a non-null label string.
                runner.runTask(
                    "Two-factor authentication is on",
                    ScreenTask(state, dialog, null, 0),
                    r1.l_2(2, onResult)
                )
            }
            8 -> {
                val download = first as h1.t2_2
                val context = second as Context
                val updater = (fourth as AppState).updater
                val permissionPrompt = third as h1.c1_2<Any?>
                // Precondition: the download value must be Updater.Dl.Ready, or the cast throws
                // before anything else happens.
                val apk = (download.value as Updater.Dl.Ready).file
                val activity = ContextUtils.findActivity(context)
                // Without an activity the case does nothing, not even the permission prompt.
                if (activity != null) {
                    // canRequestPackageInstalls exists from API 26, so older devices go straight
                    // to the launch attempt.
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (!updater.context.packageManager.canRequestPackageInstalls()) {
                            permissionPrompt.value = true
                            return
                        }
                    }
                    // Any exception from the FileProvider lookup or startActivity yields false and
                    // shows the permission prompt instead of crashing. The authority must equal
                    // the package name plus ".files".
                    val launched = runCatching {
                        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".files", apk)
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setDataAndType(uri, "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        )
                        true
                    }.getOrDefault(false)
                    if (!launched) {
                        permissionPrompt.value = true
                    }
                }
            }
            9 -> {
                val runner = first as ActionRunner
                val state = second as AppState
                val json = fourth as rg.w_2
                val dialog = third as h1.c1_2<Any?>
                // The same JSON object goes both to the task and to the callback.
                runner.runTask(null, ScreenJsonTask(state, json, null, 5), JsonStateCallback(json, dialog, 0))
            }
            10 -> {
                val runner = first as ActionRunner
                val state = second as AppState
                val context = fourth as Context
                val dialog = third as h1.c1_2<Any?>
                runner.runTask(null, AppStateTask(state, null, 13), ContextStateCallback(context, dialog, 0))
            }
            11 -> {
                val state = third as AppState
                val items = first as r1.q_2<Any?>
                val key = second as String
                val onSelect = fourth as (String) -> Unit
                val selected = state.selectedItems
                // The selection is replaced rather than merged. For example, if it held A and
                // items holds B and C, it ends as B and C.
                selected.clear()
                selected.addAll(items)
                state.activeId.value = key
                // Case 12 passes the same "bulk" argument, but it takes the active id from entries
                // instead of a given key.
                onSelect("bulk")
            }
            12 -> {
                val state = first as AppState
                val list = second as ArrayList<Any?>
                val onSelect = fourth as (String) -> Unit
                val entries = third as h1.t2_2
                val selected = state.selectedItems
                selected.clear()
                selected.addAll(list)
                // The result must be an Entry, or the cast throws, after the selection has already
                // been replaced.
                state.activeId.value = (df.l_2.o0(entries.value as List<Any?>) as Entry).id
                onSelect("bulk")
            }
            13 -> {
                val runner = first as ActionRunner
                val list = second as ArrayList<Any?>
                val state = fourth as AppState
                val dialog = third as h1.c1_2<Any?>
                // The runner appears both as the receiver and inside the callback.
                runner.runTask(null, ListTask(null, state, list), v.r1_2(17, runner, dialog))
            }
            14 -> {
                val onClose = first as () -> Unit
                val onSubmit = second as (Any?) -> Unit
                val firstField = third as h1.t2_2
                val secondField = fourth as h1.t2_2
                // onClose runs before onSubmit, and both field values are passed even when null.
                onClose()
                onSubmit(df.m_2.Y(arrayOf(firstField.value as String?, secondField.value as String?)))
            }
            else -> {
                val pending = first as r1.q_2<Any?>
                val state = second as AppState
                val selected = third as h1.c1_2<Any?>
                val defaults = fourth as h1.c1_2<Any?>
                // Resets everything: the selection becomes null, defaults are restored, and both
                // the pending collection and the app-wide selection are emptied.
                selected.value = null
                defaults.value = Defaults.initialValue()
                pending.clear()
                state.selectedItems.clear()
            }
        }
    }
}
