/*
 * Draws the two-factor authentication settings from data. Kind 0 shows the TOTP status, the
 * recovery codes left and one row per passkey, followed by the action buttons. Every other kind
 * wraps a kind 0 instance in a "Two-factor authentication" SectionCard and passes along all the
 * same values. The shared holders pendingAction, selectedItem, rowSelection and renameTarget go to
 * the row and button actions. The code here only passes them on and never reads them.
 */
package app.ui7

import android.content.Context
import android.os.Build
import app.auth3.SubmitActions
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.array
import app.json.isTrue
import app.json.number
import app.json.string
import app.screen.AppContainer
import cg.b0_2
import h1.c1_2
import h1.t_2
import rf.f_2
import rg.w_2

class TwoFactorScreen(
    private val data: w_2,
    private val actions: ActionGate,
    private val session: b0_2,
    private val context: Context,
    private val repository: AppContainer,
    private val launcher: SnackController,
    private val pendingAction: c1_2<String?>,
    private val selectedItem: c1_2<w_2?>,
    private val rowSelection: c1_2<Boolean>,
    private val renameTarget: c1_2<w_2?>,
    private val kind: Int,
) : f_2 {
    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> kotlin.run {
                val c = composer as t_2
                // Shows "On" only when data.isTrue("totp") holds and "Off" otherwise.
                UiWidgets.keyValueRow("Authenticator app", (if (data.isTrue("totp")) "On" else "Off"), c, 6)
                UiWidgets.keyValueRow(
                    "Recovery codes left",
                    UiWidgets.formatCount(data.number("recoveryLeft")),
                    c,
                    6
                )
                run {
                    val keys = data.array("keys")
                    var index = 0
                    val size = keys.size
                    while (index < size) {
                        // index is increased before the read, so keys[index - 1] still visits
                        // elements 0 to size - 1 in order.
                        index++
                        val key = keys[index - 1] as w_2
                        val heading = "Passkey · ${key.string("name").orEmpty()}"
                        // The "created_at" number is truncated to Long, and a missing value passes
                        // null to formatDate.
                        val age = UiWidgets.formatDate(key.number("created_at")?.toLong())
                        val used = key.number("last_used_at")
                        // The " · used" suffix is added only when "last_used_at" exists; otherwise
                        // the detail is just "added" and the date.
                        val detail = "added $age" + (used?.let { lastUsed ->
                            " · used ${
                                UiWidgets.formatRelativeTime(
                                    lastUsed.toLong()
                                )
                            }"
                        } ?: "")
                        // Each passkey row gets its own RuleViews bound to that key together with
                        // the shared pendingAction and selectedItem.
                        UiWidgets.itemRow(
                            heading,
                            detail,
                            null,
                            null,
                            RuleViews(actions, launcher, repository, key, pendingAction, selectedItem),
                            c,
                            0x00006000,
                            12
                        )
                    }
                }
                // The passkey button is drawn only on API level 28 and above; on lower levels it
                // is left out.
                if (Build.VERSION.SDK_INT >= 28) {
                    val onClick = SubmitActions(
                        session,
                        context,
                        repository,
                        launcher,
                        actions,
                        rowSelection,
                        pendingAction,
                        selectedItem
                    )
                    d1.g8_2.i(onClick, null, false, null, null, null, TwoFactorButtonLabels.passkeyButtonLabel, c, 805306368, 510)
                }
                // Row node holding the remaining buttons
                val rowPolicy = d0.i1_2.a(d0.h_2.a, t1.c_2.r, c, 0)
                val keyHash = c.T.hashCode()
                val locals = c.l()
                val rowModifier = t1.a_2.c(c, t1.o_2.i)
                val factory = s2.j_2.b
                c.b0()
                if (c.S) {
                    c.k(factory)
                } else {
                    c.l0()
                }
                h1.c_2.z(c, rowPolicy, s2.j_2.f)
                h1.c_2.z(c, locals, s2.j_2.e)
                val setKeyHash = s2.j_2.g
                if (c.S || c.K() != keyHash) {
                    m5.c0_2.u(keyHash, c, keyHash, setKeyHash)
                }
                h1.c_2.z(c, rowModifier, s2.j_2.d)
                // Exactly one of the enable and disable buttons is shown, depending on "totp".
                // Enabling uses SyncTapAction with renameTarget. Disabling uses RemoveAction with
                // selectedItem, actions, pendingAction and 1.
                if (!data.isTrue("totp")) {
                    val onClick = SyncTapAction(repository, renameTarget, launcher, actions, pendingAction, selectedItem)
                    d1.g8_2.i(onClick, null, false, null, null, null, TwoFactorButtonLabels.enableTotpButtonLabel, c, 805306368, 510)
                } else {
                    val onClick = RemoveAction(selectedItem, actions, pendingAction, 1)
                    d1.g8_2.i(onClick, null, false, null, null, null, TwoFactorButtonLabels.disableTotpButtonLabel, c, 805306368, 510)
                }
                // The third button appears when TOTP is on or at least one passkey exists, so it
                // is hidden only when neither is set up. Its SyncTapAction receives rowSelection
                // in place of renameTarget.
                if (data.isTrue("totp") || data.array("keys").isNotEmpty()) {
                    val onClick =
                        SyncTapAction(repository, actions, rowSelection, launcher, pendingAction, selectedItem)
                    d1.g8_2.i(onClick, null, false, null, null, null, TwoFactorButtonLabels.activeTwoFactorButtonLabel, c, 805306368, 510)
                }
                c.p(true)
            }

            else -> kotlin.run {
                // Every kind other than 0 lands here and builds the kind 0 content inside the
                // card.
                val c = composer as t_2
                UiWidgets.SectionCard(
                    "Two-factor authentication",
                    null,
                    null,
                    null,
                    TwoFactorScreen(
                        data,
                        actions,
                        session,
                        context,
                        repository,
                        launcher,
                        pendingAction,
                        selectedItem,
                        rowSelection,
                        renameTarget,
                        0
                    ),
                    c,
                    24582,
                    14
                )
            }
        }
        return Unit
    }
}
