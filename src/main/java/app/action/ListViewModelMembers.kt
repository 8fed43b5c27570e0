package app.action

import h1.privateField
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import lists.ListViewModel

/*
 * UploadManager's members under the names ActionRunner kinds 19 and 24 give them, read as the
 * compiled callers read them: as fields, by name.
 */

/** True while an upload or a Publish Now run is going. */
internal fun ListViewModel.isBusy(): Boolean = isUploading()

/** The upload queue's items. */
@Suppress("UNCHECKED_CAST")
internal val ListViewModel.selection: fg.v0_2
    get() = fg.v0_2(privateField("items") as MutableStateFlow<Any?>)

/** The queue's summary message. */
@Suppress("UNCHECKED_CAST")
internal val ListViewModel.pendingAction: fg.v0_2
    get() = fg.v0_2(privateField("summary") as MutableStateFlow<Any?>)

/** The Publish Now run. */
internal val ListViewModel.job: Job?
    get() = privateField("captionJob") as Job?

/** Publish Now's rows, one per Page (kind 24 called them items, the name of the upload queue's flow). */
@Suppress("UNCHECKED_CAST")
internal val ListViewModel.reelRows: fg.v0_2
    get() = fg.v0_2(privateField("statuses") as MutableStateFlow<Any?>)

/** value = [value] */
internal fun fg.v0_2.set(value: Any?) {
    this.value = value
}

/** isActive */
internal fun Job.b(): Boolean = isActive
