/*
 * Draws one of four screen pieces through a single three-argument function object: a notifications
 * section, a privacy section with two switches and a link action, one row of a file list, or a
 * confirm row with submit and dismiss actions. The constructor that runs fixes the variant and
 * stores its captured values in six untyped slots plus container, and invoke casts them back, so
 * what a slot holds depends on the variant. Each body first tests the flags in o3 together with
 * composer.z() and calls composer.Q() in place of the body when that test passes. For each
 * callback, the body reuses the value from composer.K() unless an input check reports a change or
 * the value is h1.n_2.a; in those cases it builds a new callback and stores it through
 * composer.i0. Settings, status and file records are read by key through the app.json helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.events.ContainerCallback
import app.files.FileAction
import app.handlers.CallbackRunner
import app.json.booleanAt
import app.json.hasValue
import app.json.longAt
import app.json.longOrNullAt
import app.json.objectAt
import app.json.stringAt
import app.permissions.NotificationSettingsOpener
import app.screen.AppContainer
import app.settings.SettingsStore
import app.settings.SettingsViewModel
import app.settings.formatBytes
import app.settings.formatCount
import app.settings.formatTimestamp
import app.settings.hintText
import app.settings.statusBadge
import app.settings.switchRow
import app.settings.warningText
import app.screens.fileThumbnail

/**
 * Content of the settings section cards and of the file-list rows; [variant] selects which body runs
 * and how the captured values are read.
 */
class SharingScreens : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 0 for the notifications section, 1 for the privacy section, 2
     * for a file row and 3 for the confirm row. Variant 3 and any other value run the else branch
     * of invoke.
     */
    val variant: Int
    /**
     * The only typed slot; every constructor sets it, and the bodies pass it into most of the
     * callbacks they build.
     */
    val container: AppContainer
    /**
     * This slot and the five below change meaning with the variant. For example, target holds the
     * Context in variant 0, the link opener in variant 1, the selection in variant 2 and the key
     * in variant 3. A constructor must fill each slot with the type that invoke casts it to for
     * that variant.
     */
    val target: Any?
    val subject: Any?
    val record: Any?
    val extra: Any?
    val model: Any?
    val store: Any?

    constructor(
        container: AppContainer, context: Context, names: ArrayList<*>, labels: rg.w_2, enabled: rg.w_2,
        viewModel: SettingsViewModel, settings: SettingsStore,
    ) {
        // Variant 0: names lists the setting keys to show, labels supplies optional display text
        // per key and enabled supplies each key's on or off value.
        variant = 0
        this.container = container
        target = context
        subject = names
        record = labels
        extra = enabled
        model = viewModel
        store = settings
    }

    /**
     * In every branch, o2 is cast to h1.t_2 and o3 to Number for the flags; o1 is cast to the
     * scope type that branch expects. A value of the wrong type throws ClassCastException before
     * anything is drawn. Every branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                var flags = (o3 as Number).toInt()
                val context = target as Context
                // When both bits under mask 6 are clear, they are filled from composer.f(scope): 4
                // if it returns true, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(scope)) 4 else 2)
                }
                // This branch uses a different mask and target (0x13 and 18) from the other
                // branches (0x11 and 16).
                if ((flags and 0x13) == 18 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(1472701442)
                    // The warning text and the open-settings action are added only while
                    // container.notifications.areEnabled() returns false. When notifications are
                    // on, the body goes straight to the switch rows.
                    val notificationsOn = container.notifications.areEnabled()
                    val empty = h1.n_2.a
                    if (!notificationsOn) {
                        warningText("Notifications for Snapfold are turned off on this phone.", composer, 6)
                        composer.X(-1633490746)
                        // The opener counts as changed when the scope bits of flags equal 4 or
                        // composer.h(context) returns true. Only then, or when the cached value is
                        // h1.n_2.a, is a new NotificationSettingsOpener built from scope and
                        // context.
                        val changed = ((flags and 0xe) == 4) or composer.h(context)
                        var onOpen = composer.K()
                        if (changed || onOpen === empty) {
                            onOpen = NotificationSettingsOpener(scope, context)
                            composer.i0(onOpen)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onOpenClick = onOpen as () -> Unit
                        composer.p(false)
                        d1.g8_2.i(
                            onOpenClick, null, false, null, null, null,
                            NotificationCardContent.openSettingsButton, composer, 805306368, 510
                        )
                    }
                    // This call runs whether or not the warning was drawn, so it pairs with the
                    // composer.X call made at the start of the body, not with anything inside the
                    // notification check.
                    composer.p(false)
                    val names = subject as ArrayList<*>
                    val labels = record as rg.w_2
                    val enabled = extra as rg.w_2
                    val viewModel = model as SettingsViewModel
                    val settings = store as SettingsStore
                    // Draws one switch row per entry of names, in list order; an empty list draws
                    // no rows. Each entry must be a String, or the cast throws.
                    val size = names.size
                    var index = 0
                    while (index < size) {
                        val name = names[index] as String
                        index++
                        val known = SettingLabels.known.firstOrNull { (it as Pair<*, *>).first == name } as Pair<*, *>?
                        // Built-in label first, then the label sent with the settings, else the raw key.
                        val label = known?.second as String? ?: stringAt(labels, name) ?: name
                        // booleanAt reads this key from enabled, so the switch position comes from
                        // the enabled record and not from labels.
                        val checked = booleanAt(enabled, name)
                        composer.X(-1224400529)
                        // The toggle callback is rebuilt when viewModel, container, name or
                        // settings changes. It captures those four values with the number 2, so
                        // each row's callback stays tied to its own setting key.
                        val changed = composer.h(viewModel) or composer.h(container) or composer.f(name) or
                            composer.f(settings)
                        var onToggle = composer.K()
                        if (changed || onToggle === empty) {
                            onToggle = ToggleSettingAction(viewModel, container, name, settings, 2)
                            composer.i0(onToggle)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onChange = onToggle as (Boolean) -> Unit
                        composer.p(false)
                        switchRow(label, checked, false, null, onChange, composer, 0, 12)
                    }
                }
                return Unit
            }
            1 -> {
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val flags = (o3 as Number).toInt()
                // Variant 1 reads target as the link opener, subject as the sharing state, record
                // as the location state and extra as the crash-reports state.
                val openLink = target as Function1<*, *>
                val viewModel = model as SettingsViewModel
                val settings = store as SettingsStore
                if ((flags and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The sharing switch shows on only when subject's value is exactly the string
                    // "on"; null or any other string shows it off.
                    val sharing = (subject as h1.c1_2<*>).value as String? == "on"
                    composer.X(-1224400529)
                    val changed = composer.h(viewModel) or composer.h(container) or composer.f(settings)
                    val locationState = record as h1.c1_2<*>
                    var onSharing = composer.K()
                    val empty = h1.n_2.a
                    if (changed || onSharing === empty) {
                        // g0.y_2 captures viewModel, locationState, container and settings with
                        // the number 6, and is rebuilt when viewModel, container or settings
                        // changes.
                        onSharing = g0.y_2(viewModel, locationState, container, settings, 6)
                        composer.i0(onSharing)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSharingChange = onSharing as (Boolean) -> Unit
                    composer.p(false)
                    switchRow(
                        "Share my location with Snapfold", sharing, false,
                        "Your approximate city helps Snapfold see where the app is used. Optional \u2013 the app works the same without it.",
                        onSharingChange, composer, 3078, 4
                    )
                    // When settings.status.value is null, or has no object under "location", no
                    // location hint is drawn.
                    val status = settings.status.value as rg.w_2?
                    val location = if (status != null) {
                        objectAt(status, "location")
                    } else {
                        null
                    }
                    composer.X(499270315)
                    if (location != null) {
                        // The sharing flag is checked first, then source. For example, sharing
                        // true, source "gps", city "Lyon" and no country produce "Stored: Lyon
                        // (from this phone, about 1 km), " followed by the formatted updatedAt and
                        // a period. Any other source, including a missing one, produces the
                        // network wording with its extra sentence.
                        val text = if (!booleanAt(location, "sharing")) {
                            "Nothing is stored and nothing is recorded."
                        } else if ((stringAt(location, "source") ?: "") == "gps") {
                            "Stored: " +
                                arrayOf(stringAt(location, "city"), stringAt(location, "country")).filterNotNull()
                                    .joinToString(", ") +
                                " (from this phone, about 1 km), " +
                                formatTimestamp(longOrNullAt(location, "updatedAt")) + "."
                        } else {
                            "Stored: " +
                                arrayOf(stringAt(location, "city"), stringAt(location, "country")).filterNotNull()
                                    .joinToString(", ") +
                                " (approximate, from your network), " +
                                formatTimestamp(longOrNullAt(location, "updatedAt")) +
                                ". Turn the switch on and then off to stop this too."
                        }
                        hintText(text, 0L, composer, 0, 2)
                    }
                    composer.p(false)
                    // The cast needs extra's value to be a non-null Boolean; null or any other
                    // type throws here.
                    val crashReports = (extra as h1.c1_2<*>).value as Boolean
                    composer.X(5004770)
                    val containerChanged = composer.h(container)
                    var onCrash = composer.K()
                    if (containerChanged || onCrash === empty) {
                        // ContainerCallback(19, container) depends only on container, so it is
                        // rebuilt only when composer.h(container) returns true or the cached value
                        // is h1.n_2.a.
                        onCrash = ContainerCallback(19, container)
                        composer.i0(onCrash)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCrashChange = onCrash as (Boolean) -> Unit
                    composer.p(false)
                    switchRow(
                        "Send crash reports", crashReports, false,
                        "Anonymous crash details (no account data) help fix problems.", onCrashChange, composer, 3078, 4
                    )
                    composer.X(5004770)
                    // CallbackRunner(8, openLink) is rebuilt only when composer.f(openLink)
                    // reports a change.
                    val linkChanged = composer.f(openLink)
                    var onLink = composer.K()
                    if (linkChanged || onLink === empty) {
                        onLink = CallbackRunner(8, openLink)
                        composer.i0(onLink)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onLinkClick = onLink as () -> Unit
                    composer.p(false)
                    d1.g8_2.i(
                        onLinkClick, null, false, null, null, null, PrivacyCardContent.linkButton, composer,
                        805306368, 510
                    )
                }
                return Unit
            }
            2 -> {
                // Variant 2 reads subject as the file id, target as the selection set, record as
                // the file's JSON record, extra as the action handler, model as the key and store
                // as the dialog state.
                val fileId = subject as String
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val selection = target as r1.q_2<String>
                    val file = record as rg.w_2
                    val rowArrangement = d0.h_2.a
                    val topAlignment = t1.c_2.r
                    // The row's inputs are gathered first: rowPolicy, rowHash, rowLocals and
                    // rowModifier. The sequence that follows (composer.b0, composer.k(nodeFactory)
                    // when composer.S is true or composer.l0 otherwise, then the h1.c_2.z calls)
                    // repeats in this order for the inner column and for the action row.
                    val rowPolicy = d0.i1_2.a(rowArrangement, topAlignment, composer, 0)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val baseModifier = t1.o_2.i
                    val rowModifier = t1.a_2.c(composer, baseModifier)
                    val nodeFactory = s2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = s2.j_2.f
                    h1.c_2.z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = s2.j_2.e
                    h1.c_2.z(composer, rowLocals, setLocals)
                    val setHash = s2.j_2.g
                    // The hash is passed to m5.c0_2.u only when composer.S is true or composer.K()
                    // returns a value that differs from rowHash.
                    if (composer.S || composer.K() != rowHash) {
                        m5.c0_2.u(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = s2.j_2.d
                    h1.c_2.z(composer, rowModifier, setModifier)
                    // selected is true when the selection contains this file id.
                    // SetToggleAction(selection, fileId, 0) is rebuilt only when fileId changes,
                    // so the callback's effect on the set comes from its own code.
                    val selected = selection.contains(fileId)
                    composer.X(-1633490746)
                    val idChanged = composer.f(fileId)
                    var onSelect = composer.K()
                    val empty = h1.n_2.a
                    if (idChanged || onSelect === empty) {
                        onSelect = SetToggleAction(selection, fileId, 0)
                        composer.i0(onSelect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = onSelect as (Boolean) -> Unit
                    composer.p(false)
                    d1.c1_2.a(selected, onCheckedChange, null, false, null, composer, 0)
                    // This drive_deleted_at check also decides the first status case below. A
                    // second check on item decides whether the video action and the stored-file
                    // action are drawn.
                    val deletedFromStorage = hasValue(file, "drive_deleted_at")
                    val noLabel: String? = null
                    // Files already removed from storage have no thumbnail to load.
                    val thumbnailId = if (!deletedFromStorage) fileId else null
                    // A missing kind counts as "video", so isPhoto is true only when kind is
                    // exactly "photo".
                    val isPhoto = (stringAt(file, "kind") ?: "video") == "photo"
                    fileThumbnail(container, thumbnailId, 0.0f, isPhoto, composer, 0)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the text column weight 1.0 with fill
                    // set, so the column takes the width that the row's other children leave.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        LayoutWeightElement(1.0f, true), 10, 0.0f, 0.0f, 0.0f, 14
                    )
                    val columnPolicy = d0.r_2.a(d0.h_2.c, t1.c_2.u, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = t1.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, columnPolicy, setMeasurePolicy)
                    h1.c_2.z(composer, columnLocals, setLocals)
                    if (composer.S || composer.K() != columnHash) {
                        m5.c0_2.u(columnHash, composer, columnHash, setHash)
                    }
                    h1.c_2.z(composer, columnContent, setModifier)
                    // A file with no name shows an empty string instead of failing.
                    val name = stringAt(file, "name") ?: ""
                    k2.c_2.h(
                        name, null, 0L, 0L, h3.k.l, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 196608, 3072,
                        122846
                    )
                    val kind = stringAt(file, "kind")
                    // The parts are the kind (default "video"), the formatted size and "used N×",
                    // then up to three optional parts joined with " · ". For example, a video with
                    // token_held 0, oversized false and no page_status shows only those three
                    // parts. With token_held 2 it adds "1 token held", because any count above
                    // zero gives that same text.
                    hintText(
                        arrayOf(
                            kind ?: "video",
                            formatBytes(longOrNullAt(file, "size_bytes")),
                            "used " + formatCount(longOrNullAt(file, "uses")) + "\u00d7",
                            if (longAt(file, "token_held") > 0L) "1 token held" else null,
                            if (booleanAt(file, "oversized")) "over 500 MB" else noLabel,
                            stringAt(file, "page_status"),
                        ).filterNotNull().joinToString(" \u00b7 "),
                        0L, composer, 0, 2
                    )
                    composer.X(-1430545283)
                    val caption = stringAt(file, "caption")
                    // The caption line is drawn only when zf.l_2.O returns false for the caption
                    // or an empty string. It then shows zf.l_2.d0(120, …) applied to the caption.
                    if (!zf.l_2.O(caption ?: "")) {
                        val shownCaption = stringAt(file, "caption")
                        hintText(zf.l_2.d0(120, shownCaption ?: ""), 0L, composer, 0, 2)
                    }
                    composer.p(false)
                    composer.p(true)
                    // The cases are tested in order: drive_deleted_at set, then status "missing",
                    // then oversized, then the raw status. For example, an oversized file with
                    // status "missing" shows "File not in storage". A file with none of these and
                    // no status gets an empty label.
                    val statusLabel = if (hasValue(file, "drive_deleted_at")) {
                        "Published \u00b7 removed from storage"
                    } else if ((stringAt(file, "status") ?: "") == "missing") {
                        "File not in storage"
                    } else if (booleanAt(file, "oversized")) {
                        "Over 500 MB"
                    } else {
                        stringAt(file, "status") ?: ""
                    }
                    // The kind follows the same order as the label, so each label is paired with
                    // its own badge kind, for example "warn" for an oversized file.
                    val statusKind = if (hasValue(file, "drive_deleted_at")) {
                        "published"
                    } else if ((stringAt(file, "status") ?: "") == "missing") {
                        "missing"
                    } else if (booleanAt(file, "oversized")) {
                        "warn"
                    } else {
                        stringAt(file, "status") ?: ""
                    }
                    statusBadge(statusLabel, statusKind, composer, 0, 0)
                    composer.p(true)
                    // item is the same record slot as file. The action row reads it together with
                    // the handler, key and dialog state that the constructor stored.
                    val item = record as rg.w_2
                    val onAction = extra as Function1<*, *>
                    val key = model as String
                    val dialogState = store as h1.c1_2<*>
                    val actionPolicy = d0.i1_2.a(rowArrangement, topAlignment, composer, 0)
                    val actionHash = composer.T.hashCode()
                    val actionLocals = composer.l()
                    val actionModifier = t1.a_2.c(composer, baseModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, actionPolicy, setMeasurePolicy)
                    h1.c_2.z(composer, actionLocals, setLocals)
                    if (composer.S || composer.K() != actionHash) {
                        m5.c0_2.u(actionHash, composer, actionHash, setHash)
                    }
                    h1.c_2.z(composer, actionModifier, setModifier)
                    composer.X(-1796759355)
                    // Only videos that are still in storage get this action.
                    if ((stringAt(item, "kind") ?: "video") != "photo" && !hasValue(item, "drive_deleted_at")) {
                        // A status of "missing" also hides this action. f0.m_2 captures onAction,
                        // fileId and item with the number 17, and is rebuilt when any of those
                        // three changes.
                        if ((stringAt(item, "status") ?: "") != "missing") {
                            composer.X(-1746271574)
                            val changed = composer.f(onAction) or composer.f(fileId) or composer.h(item)
                            var videoAction = composer.K()
                            if (changed || videoAction === empty) {
                                videoAction = f0.m_2(onAction, fileId, item, 17)
                                composer.i0(videoAction)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onVideoClick = videoAction as () -> Unit
                            composer.p(false)
                            d1.g8_2.i(
                                onVideoClick, null, false, null, null, null, FileRowContent.videoActionButton,
                                composer, 805306368, 510
                            )
                        }
                    }
                    composer.p(false)
                    composer.X(-1796753107)
                    // The stored-file action is drawn unless drive_deleted_at has a value.
                    // StateSetAction(item, dialogState, 5) is rebuilt only when composer.h(item)
                    // returns true or the cached value is h1.n_2.a.
                    if (!hasValue(item, "drive_deleted_at")) {
                        composer.X(-1633490746)
                        val itemChanged = composer.h(item)
                        var storedAction = composer.K()
                        if (itemChanged || storedAction === empty) {
                            storedAction = StateSetAction(item, dialogState, 5)
                            composer.i0(storedAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onStoredClick = storedAction as () -> Unit
                        composer.p(false)
                        d1.g8_2.i(
                            onStoredClick, null, false, null, null, null, FileRowContent.storedFileButton, composer,
                            805306368, 510
                        )
                    }
                    composer.p(false)
                    composer.X(-1224400529)
                    // The last action is drawn whatever the file's state. FileAction captures
                    // container, fileId, key, item and onAction, and a change in any of the five
                    // rebuilds it.
                    val changed = composer.h(container) or composer.f(fileId) or composer.f(key) or composer.h(item) or
                        composer.f(onAction)
                    var fileAction = composer.K()
                    if (changed || fileAction === empty) {
                        fileAction = FileAction(container, fileId, key, item, onAction)
                        composer.i0(fileAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFileClick = fileAction as () -> Unit
                    composer.p(false)
                    d1.g8_2.i(
                        onFileClick, null, false, null, null, null, FileRowContent.fileActionButton, composer,
                        805306368, 510
                    )
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // Reached for variant 3; o1 must be an androidx.compose.foundation.lazy.a_2.
                // Variant 3 reads target as the key, record as the payload, subject as onDone,
                // extra as the pending state and store as the visible state.
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val viewModel = model as SettingsViewModel
                    val key = target as String
                    val payload = record as rg.w_2
                    val onDone = subject as Function0<*>
                    val pendingState = extra as h1.c1_2<*>
                    val visibleState = store as h1.c1_2<*>
                    val rowPolicy = d0.i1_2.a(d0.h_2.a, t1.c_2.r, composer, 0)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = t1.a_2.c(composer, t1.o_2.i)
                    val nodeFactory = s2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, rowPolicy, s2.j_2.f)
                    h1.c_2.z(composer, rowLocals, s2.j_2.e)
                    val setHash = s2.j_2.g
                    if (composer.S || composer.K() != rowHash) {
                        m5.c0_2.u(rowHash, composer, rowHash, setHash)
                    }
                    h1.c_2.z(composer, rowModifier, s2.j_2.d)
                    // The submit button is disabled while the view model is busy.
                    val enabled = !viewModel.isBusy()
                    composer.X(-1224400529)
                    val viewModelChanged = composer.h(viewModel)
                    val changed = viewModelChanged or composer.h(container) or composer.f(key) or composer.h(payload) or
                        composer.f(onDone)
                    var submit = composer.K()
                    val empty = h1.n_2.a
                    if (changed || submit === empty) {
                        // q1.a_2 captures viewModel, container, key, payload, pendingState and
                        // onDone with the number 6. It is stored through composer.i0 before being
                        // used as submit.
                        val created = q1.a_2(viewModel, container, key, payload, pendingState, onDone, 6)
                        composer.i0(created)
                        submit = created
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSubmit = submit as () -> Unit
                    composer.p(false)
                    // enabled is passed in the third position, where every other action in this
                    // object passes false.
                    d1.g8_2.i(
                        onSubmit, null, enabled, null, null, null, ConfirmRowContent.submitButton, composer, 805306368,
                        506
                    )
                    composer.X(5004770)
                    // The dismiss callback has no change check. It is built only when composer.K()
                    // returns h1.n_2.a and is reused after that, with StateResetAction capturing
                    // visibleState and the number 4.
                    var dismiss = composer.K()
                    if (dismiss === empty) {
                        dismiss = StateResetAction(visibleState, 4)
                        composer.i0(dismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismiss as () -> Unit
                    composer.p(false)
                    d1.g8_2.i(
                        onDismiss, null, false, null, null, null, ConfirmRowContent.dismissButton, composer, 805306374,
                        510
                    )
                    composer.p(true)
                }
                return Unit
            }
        }
    }

    /**
     * Builds one file row (variant 2). invoke reads selection through contains(fileId) and
     * SetToggleAction, and reads file for the row's text, status badge and the actions offered.
     */
    constructor(
        selection: r1.q_2<String>, fileId: String, file: rg.w_2, container: AppContainer, onAction: Function1<*, *>,
        key: String, dialogState: h1.c1_2<*>,
    ) {
        variant = 2
        target = selection
        subject = fileId
        record = file
        this.container = container
        extra = onAction
        model = key
        store = dialogState
    }

    /**
     * Builds the confirm row (variant 3). pendingState goes only to the submit callback and
     * visibleState only to the dismiss callback.
     */
    constructor(
        viewModel: SettingsViewModel, container: AppContainer, key: String, payload: rg.w_2, onDone: Function0<*>,
        pendingState: h1.c1_2<*>, visibleState: h1.c1_2<*>,
    ) {
        variant = 3
        model = viewModel
        this.container = container
        target = key
        record = payload
        subject = onDone
        extra = pendingState
        store = visibleState
    }

    /**
     * Builds the privacy section (variant 1). invoke compares sharingState's value with "on" and
     * casts crashReportsState's value to Boolean.
     */
    constructor(
        viewModel: SettingsViewModel, container: AppContainer, settings: SettingsStore, openLink: Function1<*, *>,
        sharingState: h1.k1_2<*>, locationState: h1.c1_2<*>, crashReportsState: h1.k1_2<*>,
    ) {
        variant = 1
        model = viewModel
        this.container = container
        store = settings
        target = openLink
        subject = sharingState
        record = locationState
        extra = crashReportsState
    }
}
