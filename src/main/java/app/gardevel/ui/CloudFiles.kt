/*
 * Draws two composable screens and a set of small helpers. The first screen lists a user's stored
 * files with search, filter and paging, a caption dialog and a remove confirmation. The second
 * collects picked files and shows upload progress. Each screen opens a restart group and works out
 * change bits for its parameters, then skips when nothing changed. Otherwise it reads remembered
 * slots in a fixed order and rebuilds a callback only when an input it captures has changed.
 * Finally it registers a restart block holding the same arguments. The helpers merge picked URIs,
 * format log lines and durations, and read required saved-state values from a Bundle.
 */
package app.gardevel.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.LocalContext
import app.autofill.AutofillIdWrapper
import app.compat.BundleApi34
import app.compose.ComposeStates
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.MutableState
import app.compose.StateHolder
import app.contracts.PickContract
import app.data.ActionGate
import app.dialog.DialogField
import app.effects.IncomingFilesEffect
import app.files.FileItemHandler
import app.files.FileMenuHandler
import app.files.FilesScreenRestart
import app.files.PickedUrisHandler
import app.files.RemoveFilesAction
import app.ui7.ActionCallbacks
import app.ui7.StateResetAction
import app.files.UploadListContent
import app.helpers.JsonFields
import app.helpers.Launchers
import app.item.ItemLogs
import app.item.LogTag
import app.item.TimedItem
import app.lambdas.KeyLambdas
import app.layout.Arrangements
import app.layout.Insets
import app.lists.LazyLists
import app.model.FileRecord
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.recompose.RecomposeSteps
import app.remember.RememberSteps
import app.restart.ContainerScreenRestart
import app.screen.AppContainer
import app.screen.ContainerLoaders
import app.state.FileList
import app.state.StateMap
import app.text.TextJoins
import app.upload.FileInfoResolver
import app.upload.FilesPageLoader
import app.upload.PickedFile
import app.upload.UploadItem
import app.upload.UploadManager
import app.upload.UploadState
import app.viewcompat.ViewApi26
import app.widgets.Widgets
import java.util.ArrayList

// Packs the same float's raw bits into both halves of a long.
fun packFloatBits(value: Float): Long {
    // The low half is masked with 0xFFFFFFFF so a negative bit pattern cannot sign-extend over the
    // upper half. For example, 1.0f (raw 0x3F800000) packs to 0x3F8000003F800000.
    return (java.lang.Float.floatToRawIntBits(value).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
}

/**
 * Builds the file list for one account reference, or for every file when accountOrRef is null. All
 * UI state lives in remembered slots. The handlers created here write to those slots, and the
 * caption and remove dialogs read them.
 */
fun FilesScreen(
    changed: Int,
    composer: Composer,
    app: AppContainer,
    accountOrRef: String?,
    go: (Any?) -> Unit,
) {
    composer.startRestartGroup(-1264898259)
    // Each parameter has a small bit field in dirty. For app, 4 means changed and 2 means
    // unchanged. The caller's changed bits are kept as they are.
    var dirty = (if (composer.changedInstance(app)) 4 else 2) or changed
    // Asks the composer about go only when the caller left its field (0x30) empty. If the caller
    // already reported its state, that state is used.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(go)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(accountOrRef)) 256 else 128)
    }
    // 0x93 masks bit 0 and the low bit of each parameter field. The value 146 (2 + 16 + 128) means
    // app, go and accountOrRef all read as unchanged and bit 0 is clear, so the whole body can be
    // skipped.
    if ((dirty and 0x93) == 146 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val scope = Widgets.rememberScope(composer)
        composer.startReplaceGroup(1849434622)
        // Remembered slots are handed back in call order. Reordering or inserting a step here
        // would cast the wrong stored object at the next `as`.
        var ptr = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (ptr == empty) {
            ptr = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(ptr)
        }
        val draftText = ptr as MutableState<String>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(ptr)
        }
        val query = ptr as MutableState<String>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            // The filter starts at "all", and the page limit below starts at 100.
            ptr = ComposeStates.mutableStateOf("all")
            composer.updateRememberedValue(ptr)
        }
        val filter = ptr as MutableState<String>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = StateHolder(100)
            composer.updateRememberedValue(ptr)
        }
        val limit = ptr as StateHolder
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = FileList<Any>()
            composer.updateRememberedValue(ptr)
        }
        val selection = ptr as FileList<Any>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = ComposeStates.mutableStateOf<FileRecord?>(null)
            composer.updateRememberedValue(ptr)
        }
        val editingFile = ptr as MutableState<FileRecord?>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = ComposeStates.mutableStateOf(false)
            composer.updateRememberedValue(ptr)
        }
        val confirmRemove = ptr as MutableState<Boolean>
        composer.endReplaceGroup(false)
        // The loader keys are the current query, filter, limit and account reference. Any of them
        // changing gives rememberLoader a different key array.
        val keys = arrayOf<Any?>(query.value, filter.value, limit.intValue, accountOrRef)
        composer.startReplaceGroup(-1224400529)
        val appChanged = composer.changedInstance(app)
        // refBits is 256 only when composer.changed(accountOrRef) reported a change. A caller
        // value such as 0x180 gives 384 and does not count.
        val refBits = dirty and 0x380
        val loaderChanged = appChanged or (refBits == 256)
        ptr = composer.rememberedValue()
        // The page loader is rebuilt when the app instance or the account reference changes, or on
        // first composition. Otherwise the stored loader is reused.
        if (loaderChanged || ptr == empty) {
            val pageLoader = FilesPageLoader(app, accountOrRef, query, filter, limit, null, 3)
            composer.updateRememberedValue(pageLoader)
            ptr = pageLoader
        }
        val loader = ptr as Function1<*, *>
        composer.endReplaceGroup(false)
        val filesState = Widgets.rememberLoader(keys, loader, composer)
        composer.startReplaceGroup(1849434622)
        ptr = composer.rememberedValue()
        if (ptr == empty) {
            ptr = KeyLambdas(28)
            composer.updateRememberedValue(ptr)
        }
        val rowKey = ptr as Function1<*, *>
        composer.endReplaceGroup(false)
        composer.startReplaceGroup(-1224400529)
        // The item handler captures app, accountOrRef and go, so it is rebuilt when any of them
        // changes. goBits is 32 exactly when go was found changed.
        val itemAppChanged = composer.changedInstance(app) or (refBits == 256)
        val goBits = dirty and 0x70
        val itemChanged = itemAppChanged or (goBits == 32)
        ptr = composer.rememberedValue()
        if (itemChanged || ptr == empty) {
            // The handler receives the same remembered state objects this screen reads later. Any
            // write it makes to selection or confirmRemove is what the dialogs below react to.
            val itemHandler = FileItemHandler(app, accountOrRef, go, selection, draftText, query, filter, confirmRemove)
            composer.updateRememberedValue(itemHandler)
            ptr = itemHandler
        }
        val onItem = ptr as Function2<*, *, *>
        composer.endReplaceGroup(false)
        composer.startReplaceGroup(-1224400529)
        val menuChanged = (goBits == 32) or composer.changedInstance(app) or (refBits == 256)
        ptr = composer.rememberedValue()
        if (menuChanged || ptr == empty) {
            // The menu handler gets editingFile. A non-null value there is the only thing that
            // opens the caption dialog below.
            val menuHandler = FileMenuHandler(selection, app, go, accountOrRef, editingFile, limit)
            composer.updateRememberedValue(menuHandler)
            ptr = menuHandler
        }
        val onMenu = ptr as Function2<*, *, *>
        composer.endReplaceGroup(false)
        Widgets.fileGrid(filesState, rowKey,
            "No files yet. Upload videos or photos to your Skyloft Cloud Storage.",
            onItem, onMenu, composer, 432, 0)
        val value = editingFile.value
        // This group is always opened and closed, whether or not the dialog appears, so the slots
        // that follow keep the same positions in both cases.
        composer.startReplaceGroup(-91341973)
        // Worked case: a record named "a.mp4" gives the title "Caption · a.mp4". A record with no
        // name gives "Caption · ", and a missing caption prefills an empty field.
        if (value != null) {
            val fileName = JsonFields.string(value, "name")
            val title = "Caption · " + (fileName ?: "")
            val caption = JsonFields.string(value, "caption")
            val fields = listOf(
                DialogField("Caption", caption ?: "", true)
            )
            composer.startReplaceGroup(5004770)
            ptr = composer.rememberedValue()
            if (ptr == empty) {
                // Created once and reused, since it only captures the remembered editingFile
                // state.
                ptr = StateResetAction(editingFile, 24)
                composer.updateRememberedValue(ptr)
            }
            val onDismiss = ptr as Function0<*>
            // The save callback captures scope, app, the edited record and filesState. A change in
            // any of them builds a fresh callback, so the callback never writes with a stale
            // record.
            val saveChanged = RecomposeSteps.nextChangedInstance(composer, false, -1224400529, scope) or
                    composer.changedInstance(app) or composer.changedInstance(value) or composer.changed(filesState)
            ptr = composer.rememberedValue()
            if (saveChanged || ptr == empty) {
                // ActionCallbacks.saveCaption; its gate loads the library again.
                val saveAction = ActionCallbacks(scope, app, value, ActionGate(scope.coroutineScope) { filesState.reload() })::saveCaption
                composer.updateRememberedValue(saveAction)
                ptr = saveAction
            }
            val onSave = ptr as Function1<*, *>
            composer.endReplaceGroup(false)
            Widgets.fieldsDialog(
                title,
                fields,
                null,
                "Saved in Skyloft and in the file's Cloud Storage description. New posts use it automatically.",
                onDismiss,
                onSave, composer, 27648, 4)
        }
        composer.endReplaceGroup(false)
        // The title counts the current selection. For example, three selected files give "Remove 3
        // file(s)?".
        if (confirmRemove.value) {
            val title = "Remove " + selection.size + " file(s)?"
            composer.startReplaceGroup(5004770)
            ptr = composer.rememberedValue()
            if (ptr == empty) {
                ptr = StateResetAction(confirmRemove, 25)
                composer.updateRememberedValue(ptr)
            }
            val onDismiss = ptr as Function0<*>
            val scopeChanged = RecomposeSteps.nextChangedInstance(composer, false, -1224400529, scope)
            val removeChanged = composer.changedInstance(app) or scopeChanged or composer.changed(filesState)
            ptr = composer.rememberedValue()
            if (removeChanged || ptr == empty) {
                // RemoveFilesAction receives filesState along with the selection, scope and app.
                ptr = RemoveFilesAction(scope, selection, app, filesState)
                composer.updateRememberedValue(ptr)
            }
            val onConfirm = ptr as Function0<*>
            composer.endReplaceGroup(false)
            Widgets.confirmDialog(
                title,
                "Unused files are deleted from your Cloud Storage and their held token is given back. Files already used by a post are kept.",
                "Remove",
                true, onDismiss, onConfirm, composer, 28080, 0)
        }
    }
    // The restart block gets the caller's original changed bits, not dirty. A later restart then
    // re-derives the change state from scratch with the same arguments.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = FilesScreenRestart(changed, app, accountOrRef, go)
    }
}

/**
 * Shows the file screen with no account reference, so the list is not narrowed to one account.
 */
fun AllFilesScreen(
    app: AppContainer,
    go: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1088940054)
    val dirty = (if (composer.changedInstance(app)) 4 else 2) or changed or (if (composer.changedInstance(go)) 32 else 16)
    // 18 is 2 + 16: app and go both read as unchanged, and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Keeps the go bits (0x70) and app bits (0xE) and sets 0x180 for the null reference. That
        // stops FilesScreen asking the composer about it. With both unchanged, the value passed is
        // 2 | 16 | 0x180 = 402. Its refBits is then 384, not 256, so the constant null never
        // rebuilds the loader or the handlers.
        FilesScreen((dirty and 0x70) or ((dirty and 0xE) or 0x180), composer, app, null, go)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ContainerScreenRestart(app, go, changed, 10)
    }
}

/**
 * Composes the upload screen. Picked files go into a remembered list, and upload queue and summary
 * flows are collected as state. Everything is handed to one lazy column whose content lambda is
 * rebuilt only when an input it reads has changed.
 */
fun FileUploadList(
    app: AppContainer,
    go: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val empty = ComposerEmpty.EMPTY
    composer.startRestartGroup(794328564)
    val dirty = changed or (if (composer.changedInstance(app)) 4 else 2) or (if (composer.changedInstance(go)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The Android Context is read from the composition, and it is a key for the callbacks that
        // resolve picked URIs.
        val context = composer.consume(LocalContext) as Context
        val manager = app.pageRepository
        val uploads = ComposeStates.collectAsState(manager.queue, composer)
        val progress = ComposeStates.collectAsState(manager.summaryAlias, composer)
        composer.startReplaceGroup(1849434622)
        var ptr = composer.rememberedValue()
        if (ptr == empty) {
            ptr = FileList<PickedFile>()
            composer.updateRememberedValue(ptr)
        }
        val files = ptr as FileList<PickedFile>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = StateMap()
            composer.updateRememberedValue(ptr)
        }
        val selection = ptr as StateMap
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = ComposeStates.mutableStateOf("name")
            composer.updateRememberedValue(ptr)
        }
        val sortKey = ptr as MutableState<String>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            // The starting account is copied once, on first composition. Later changes to
            // app.stateHolder do not reset it, because the slot is only filled while empty. The
            // target below behaves the same way.
            ptr = ComposeStates.mutableStateOf(app.stateHolder.value)
            composer.updateRememberedValue(ptr)
        }
        val account = ptr as MutableState<*>
        ptr = RememberSteps.next(composer, false, 1849434622)
        if (ptr == empty) {
            ptr = ComposeStates.mutableStateOf(manager.initialTarget)
            composer.updateRememberedValue(ptr)
        }
        val target = ptr as MutableState<*>
        composer.endReplaceGroup(false)
        // An empty key array, so both loaders here get identical keys on every composition.
        val keys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(5004770)
        val firstLoaderChanged = composer.changedInstance(app)
        ptr = composer.rememberedValue()
        if (firstLoaderChanged || ptr == empty) {
            // The two loaders differ only in the integer passed to ContainerLoaders, and each is
            // rebuilt when the app instance changes.
            ptr = ContainerLoaders(app, null, 24)
            composer.updateRememberedValue(ptr)
        }
        val firstLoader = ptr as Function1<*, *>
        composer.endReplaceGroup(false)
        val firstState = Widgets.rememberLoader(keys, firstLoader, composer)
        val secondKeys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(5004770)
        val secondLoaderChanged = composer.changedInstance(app)
        ptr = composer.rememberedValue()
        if (secondLoaderChanged || ptr == empty) {
            ptr = ContainerLoaders(app, null, 23)
            composer.updateRememberedValue(ptr)
        }
        val secondLoader = ptr as Function1<*, *>
        composer.endReplaceGroup(false)
        val secondState = Widgets.rememberLoader(secondKeys, secondLoader, composer)
        // The size of the pending queue is the effect's key. A different count from one
        // composition to the next passes launchedEffect a new key.
        val incomingCount = app.pendingQueue.size
        composer.startReplaceGroup(-1224400529)
        val effectChanged = composer.changedInstance(app) or composer.changed(uploads) or composer.changedInstance(context)
        ptr = composer.rememberedValue()
        if (effectChanged || ptr == empty) {
            // The effect captures the collected uploads, the picked-files list and the context. A
            // change in any of them replaces the block.
            val effect = IncomingFilesEffect(app, uploads, files, context, null, 1)
            composer.updateRememberedValue(effect)
            ptr = effect
        }
        val effectBlock = ptr as Function2<*, *, *>
        composer.endReplaceGroup(false)
        ComposeStates.launchedEffect(composer, incomingCount, effectBlock)
        val primaryContract = PickContract(3)
        composer.startReplaceGroup(-1633490746)
        val primaryChanged = composer.changedInstance(context)
        ptr = composer.rememberedValue()
        if (primaryChanged || ptr == empty) {
            // The two pickers share the files list and context and differ in the contract and the
            // integer passed to PickedUrisHandler.
            ptr = PickedUrisHandler(files, context, 0)
            composer.updateRememberedValue(ptr)
        }
        val onPrimaryPicked = ptr as Function1<*, *>
        composer.endReplaceGroup(false)
        val primaryLauncher = Launchers.rememberLauncher(primaryContract, onPrimaryPicked, composer, 0)
        val secondaryContract = PickContract(2)
        composer.startReplaceGroup(-1633490746)
        val secondaryChanged = composer.changedInstance(context)
        ptr = composer.rememberedValue()
        if (secondaryChanged || ptr == empty) {
            ptr = PickedUrisHandler(files, context, 1)
            composer.updateRememberedValue(ptr)
        }
        val onSecondaryPicked = ptr as Function1<*, *>
        composer.endReplaceGroup(false)
        val secondaryLauncher = Launchers.rememberLauncher(secondaryContract, onSecondaryPicked, composer, 0)
        val value = uploads.value as List<UploadItem>
        // True when an upload is still in progress and the manager reports it is running.
        val hasActive = value.any {
            listOf(UploadState.WAITING, UploadState.UPLOADING, UploadState.RETRYING, UploadState.SAVING)
                .contains(it.state)
        } && manager.isUploading()
        val f1 = 16f
        // Sets 16 units of padding on every side and 12 units between rows.
        val padding = Insets(f1, f1, f1, f1)
        val spacing = Arrangements.spacedBy(12f)
        composer.startReplaceGroup(-1224400529)
        // The remembered state objects such as files, selection, sortKey, account and target are
        // the same instances on every pass, so they are not checked. Only the inputs that can
        // change are checked, plus whether go changed (bits 0x70 equal to 32).
        var contentChanged = composer.changed(uploads)
        contentChanged = contentChanged or composer.changedInstance(primaryLauncher)
        contentChanged = contentChanged or composer.changedInstance(secondaryLauncher)
        contentChanged = contentChanged or composer.changed(firstState)
        contentChanged = contentChanged or composer.changedInstance(app)
        contentChanged = contentChanged or composer.changed(secondState)
        contentChanged = contentChanged or composer.changedInstance(manager)
        contentChanged = contentChanged or composer.changed(progress)
        contentChanged = contentChanged or composer.changed(hasActive)
        contentChanged = contentChanged or ((dirty and 0x70) == 32)
        ptr = composer.rememberedValue()
        if (contentChanged || ptr == empty) {
            ptr = UploadListContent(uploads, files, primaryLauncher, secondaryLauncher, selection, firstState, account, app, sortKey, secondState, manager, progress, hasActive, go, target)
            composer.updateRememberedValue(ptr)
        }
        val content = ptr as Function1<*, *>
        composer.endReplaceGroup(false)
        LazyLists.column(null, null, padding, spacing, null, null, false, null, content, composer, 24960, 491)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ContainerScreenRestart(app, go, changed, 9)
    }
}

// Adds the URIs not yet in the list, keeping at most 300 files.
fun addPickedUris(files: FileList<PickedFile>, context: Context, uris: List<Uri>) {
    // Gathers the current URIs into a set so each candidate is checked in constant time.
    val existingUris = ArrayList<Uri>(files.size)
    val iterator = files.iterator()
    while (iterator.hasNext()) {
        existingUris.add(iterator.next().uri)
    }
    val existing = existingUris.toSet()
    val newUris = ArrayList<Uri>()
    for (element in uris) {
        if (!existing.contains(element)) {
            newUris.add(element)
        }
    }
    val picked = ArrayList<PickedFile>()
    for (uri in newUris) {
        // A URI is dropped when FileInfoResolver cannot describe it and returns null.
        val file = FileInfoResolver.queryFileInfo(context, uri)
        if (file != null) {
            picked.add(file)
        }
    }
    for (file in picked) {
        // The cap is checked before each add. With 298 files and five resolved new ones, the first
        // two are added and the other three are dropped.
        if (files.size < 300) {
            files.add(file)
        }
    }
}

fun logFine(item: TimedItem, tag: LogTag, message: String) {
    // The message is left-justified in 22 columns, so names line up in the log. For example,
    // "start" gets 17 trailing spaces before ": ".
    ItemLogs.logger.fine(tag.prefix + " " + String.format("%-22s", *arrayOf<Any?>(message)) + ": " + item.name)
}

/**
 * A callback, when given, decides the text. Without one, null goes through append(CharSequence),
 * which writes "null". Chars are appended as a char, and any other value uses toString().
 */
fun StringBuilder.appendValue(element: Any?, callback: ((Any?) -> CharSequence)?) {
    if (callback != null) {
        this.append(callback.invoke(element) as CharSequence)
    } else if (element == null || element is CharSequence) {
        this.append(element as CharSequence?)
    } else if (element is Char) {
        this.append(element)
    } else {
        val s = element.toString()
        this.append(s as CharSequence)
    }
}

fun formatDuration(nanos: Long): String {
    // Dividing a Long truncates toward zero, so adding half a unit for positive values, or
    // subtracting it for negative ones, rounds half away from zero. Each threshold sits half a
    // unit below 1000 so rounding never prints "1000 µs". For example, 999_499 ns gives 999 µs,
    // while 999_500 ns gives (999_500 + 500_000) / 1_000_000 = 1 ms.
    val formatted = if (nanos <= -999500000L) {
        TextJoins.join((nanos - 500000000) / 1000000000, " s ", StringBuilder())
    } else if (nanos <= -999500L) {
        TextJoins.join((nanos - 500000) / 1000000, " ms", StringBuilder())
    } else if (nanos <= 0L) {
        TextJoins.join((nanos - 500) / 1000, " \u00b5s", StringBuilder())
    } else if (nanos < 999500L) {
        TextJoins.join((nanos + 500) / 1000, " \u00b5s", StringBuilder())
    } else if (nanos < 999500000L) {
        TextJoins.join((nanos + 500000) / 1000000, " ms", StringBuilder())
    } else {
        // Every unit string is three characters (" s ", " ms", " µs"), so values of the same
        // magnitude end up the same width.
        TextJoins.join((nanos + 500000000) / 1000000000, " s ", StringBuilder())
    }
    // The result is right-aligned in six columns. For example, "1 ms" becomes "  1 ms".
    return String.format("%6s", *arrayOf<Any?>(formatted))
}

fun wrapAutofillId(view: View): AutofillIdWrapper? {
    // Autofill ids exist only from API 26, so on older devices the result is null.
    if (Build.VERSION.SDK_INT >= 26) {
        val id = ViewApi26.getAutofillId(view)
        return AutofillIdWrapper(id)
    }
    return null
}

/**
 * A stored Int.MIN_VALUE reads as MIN_VALUE on the first read and again on the second, so it is
 * returned. A missing key returns each default in turn and is reported through
 * throwMissingSavedState.
 */
fun getRequiredInt(key: String, bundle: Bundle): Int {
    val missing = Int.MIN_VALUE
    val value = bundle.getInt(key, missing)
    // MIN_VALUE may be stored; a second read with another default tells a missing key apart.
    if (value == missing && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        ScheduleScreens.throwMissingSavedState(key)
    }
    return value
}

fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
    // A missing key and a key stored as null both read as null here and are both reported.
    val bundle2 = bundle.getBundle(key)
    if (bundle2 == null) {
        ScheduleScreens.throwMissingSavedState(key)
    }
    return bundle2
}

fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<*> {
    val type = Bundle::class.java
    // From API 34 the class-checked getter is used, with Bundle as the element type. Older
    // versions use the untyped getter.
    val list = if (Build.VERSION.SDK_INT >= 34) {
        BundleApi34.getParcelableArrayList(bundle, key, type)
    } else {
        bundle.getParcelableArrayList<Bundle>(key)
    }
    if (list == null) {
        ScheduleScreens.throwMissingSavedState(key)
    }
    return list
}

fun containsNullValue(key: String, bundle: Bundle): Boolean {
    // Returns false when the key is absent. Returns true only when the key is present and mapped
    // to null.
    return bundle.containsKey(key) && bundle.get(key) == null
}

fun withWeight(amount: Float): Modifier {
    val modifier = ModifierCompanion.INSTANCE
    // A zero amount returns the bare Modifier unchanged. Any other amount is passed to a_2.c with
    // fixed arguments.
    if (amount == 0f) {
        return modifier
    }
    val m = androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, amount, null, 524031)
    return m
}

// The screens as app/nav/NavRouteContent.java (the shell's route content) calls them.

/** Cloud (kind 13): [AllFilesScreen]. */
@Suppress("UNCHECKED_CAST")
fun CloudFilesScreen(app: AppContainer, go: Function1<*, *>, composer: Composer, changed: Int) =
    AllFilesScreen(app, go as (Any?) -> Unit, composer, changed)

/** Upload to Cloud Storage (kind 14): [FileUploadList]. */
@Suppress("UNCHECKED_CAST")
fun CloudFilePickerScreen(app: AppContainer, go: Function1<*, *>, composer: Composer, changed: Int) =
    FileUploadList(app, go as (Any?) -> Unit, composer, changed)

/** [FileUploadList] as app/auth3/ActionDispatcher.java (kind 9, its restart) calls it, with Compose's own Composer. */
@Suppress("UNCHECKED_CAST")
fun FileUploadList(app: AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    FileUploadList(app, go as (Any?) -> Unit, h1.t_2.wrap(composer), changed)

/** [AllFilesScreen] as app/auth3/ActionDispatcher.java (kind 10, its restart) calls it. */
@Suppress("UNCHECKED_CAST")
fun FilesScreenDefault(app: AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    AllFilesScreen(app, go as (Any?) -> Unit, h1.t_2.wrap(composer), changed)
