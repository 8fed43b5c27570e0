package app.files

import app.compose.MutableState
import app.screen.AppContainer
import app.state.FileList
import app.ui7.SectionLoader

/**
 * The Cloud Storage library's header, under the name FilesScreen builds it:
 * SectionLoader kind 2 (Upload and Bulk schedule, the search field over [draftText] and [query], the
 * All/Videos/Photos filter, then the [selection]'s Remove, which asks through [confirmRemove], and Clear),
 * which the file grid runs over its list scope and the loaded files.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun FileItemHandler(
    app: AppContainer, accountOrRef: String?, go: (Any?) -> Unit, selection: FileList<Any>,
    draftText: MutableState<String>, query: MutableState<String>, filter: MutableState<String>, confirmRemove: MutableState<Boolean>,
) = SectionLoader(app, accountOrRef, go, r1.q_2(selection as FileList<Any?>), draftText, query, filter, confirmRemove)
