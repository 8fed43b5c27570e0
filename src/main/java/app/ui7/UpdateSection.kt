/*
 * Draws the app-update card. Variant 1 emits a section titled "Updates" whose content is a
 * variant-0 copy built from the same fields. Variant 0 reads the latest release from releaseState
 * and shows the installed and latest versions. It offers a download button when the release's
 * version code is newer, and otherwise a message driven by upToDateState. It then shows a check
 * button that builds an UpdateCheck, followed by the release notes. The checking and up-to-date
 * flags are cast to Boolean, so null in either throws.
 */
package app.ui7

import app.screen.AppViewModel
import app.update2.UpdateRelease
import app.data.BusyState
import app.data.Widgets
import app.nav.UpdateCheck
import app.auth3.FlagContent

/** "Updates" card: the installed version compared against the latest published release. */
class UpdateSection(
    val viewModel: AppViewModel,
    val scope: cg.b0_2,
    val busyState: BusyState,
    val releaseState: h1.t2_2,
    val checkingState: h1.c1_2<*>,
    val upToDateState: h1.c1_2<*>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerValue as h1.t_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val items = ReleaseNotes.items
                    // A null release drives the Latest text, hides the download button and
                    // suppresses the notes.
                    val release = releaseState.value as UpdateRelease?
                    Widgets.keyValue("This phone", "1.2.3 (6)", composer, 6)
                    val checkingState = this.checkingState
                    // For example, a release named "2.0" with version code 7 shows "2.0 (7)"; with
                    // no release, the text is the result of P while checkingState is true and an
                    // en dash otherwise.
                    val latest = if (release != null) {
                        "${release.name} (${release.versionCode})"
                    } else if (checkingState.value as Boolean) {
                        k2.c_2.P("Checking\u2026")
                    } else {
                        "\u2013"
                    }
                    Widgets.keyValue("Latest", latest, composer, 6)
                    val empty = h1.n_2.a
                    val viewModel = this.viewModel
                    // 6 is the version code of this build.
                    if (release != null && release.versionCode > 6) {
                        // A release with version code 6 or lower is not newer, so the else branch
                        // shows an up-to-date message instead.
                        composer.X(-139375594)
                        Widgets.callout("Quillpad ${release.name} is available.", composer, 0)
                        composer.X(-1633490746)
                        val keysChanged = composer.h(viewModel) or composer.h(release)
                        var action = composer.K()
                        if (keysChanged || action === empty) {
                            // ReleaseAction is rebuilt when h reports true for viewModel or
                            // release, so each newer release gets a click action bound to it.
                            action = ReleaseAction(viewModel, release, 0)
                            composer.i0(action)
                        }
                        val onClick = action as Function0<*>
                        composer.p(false)
                        d1.g8_2.b(
                            onClick, null, false, null, null, null, null, null,
                            p1.e_2.e(625539713, ViewModelContent(viewModel, 1), composer),
                            composer, 805306368, 510,
                        )
                        composer.p(false)
                    } else {
                        val upToDate = this.upToDateState
                        // Both messages need upToDateState to be true; when it is false nothing is
                        // shown, and that branch only runs an X and p(false) pair.
                        if (upToDate.value as Boolean && release != null) {
                            composer.X(-1112865630)
                            Widgets.line("You have the latest version.", 0L, composer, 6, 2)
                            composer.p(false)
                        } else if (upToDate.value as Boolean && release == null) {
                            composer.X(-1112862861)
                            Widgets.line("No download is published on quillpad.example yet.", 0L, composer, 6, 2)
                            composer.p(false)
                        } else {
                            composer.X(-138936727)
                            composer.p(false)
                        }
                    }
                    // The check button is disabled while checkingState is true, and its content is
                    // a FlagContent over the same state.
                    val enabled = !(checkingState.value as Boolean)
                    composer.X(-1224400529)
                    // The UpdateCheck is rebuilt when scope, viewModel or busyState reports true;
                    // the two flag states are not checked.
                    val keysChanged = composer.h(scope) or composer.h(viewModel) or composer.h(busyState)
                    var check = composer.K()
                    if (keysChanged || check === empty) {
                        val updateCheck = UpdateCheck(scope, this.checkingState, viewModel, busyState, this.upToDateState)
                        composer.i0(updateCheck)
                        check = updateCheck
                    }
                    val onCheck = check as Function0<*>
                    composer.p(false)
                    d1.g8_2.g(
                        onCheck, null, enabled, null, null, null, null,
                        p1.e_2.e(1550392715, FlagContent(checkingState, 4), composer),
                        composer, 805306368, 506,
                    )
                    // Notes stay null for a missing release or an empty list, so the heading and
                    // bullets are skipped in both cases.
                    var notes: ArrayList<*>? = null
                    if (release != null) {
                        val all = release.notes
                        if (!all.isEmpty()) {
                            notes = all
                        }
                    }
                    if (notes != null) {
                        // The release!! here cannot fail, because notes is non-null only when
                        // release was non-null.
                        k2.c_2.h(
                            "What's new in " + release!!.name, null, 0L, 0L, h3.k.m, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 196608, 0, 131038,
                        )
                        composer.X(-1112851561)
                        val size = notes.size
                        for (index in 0 until size) {
                            // Each note is cast to String and prefixed with a bullet, so a
                            // non-String entry throws.
                            Widgets.line("\u2022 " + (notes[index] as String), 0L, composer, 0, 2)
                        }
                        composer.p(false)
                    }
                }
            }
            else -> {
                val composer = composerValue as h1.t_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val upToDate = this.upToDateState
                    Widgets.section(
                        "Updates", null, null, null,
                        p1.e_2.e(
                            1250237209,
                            UpdateSection(this.viewModel, scope, busyState, releaseState, this.checkingState, upToDate, 0),
                            composer,
                        ),
                        composer, 24582, 14,
                    )
                }
            }
        }
        return Unit
    }
}
