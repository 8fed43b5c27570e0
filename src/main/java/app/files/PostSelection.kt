@file:JvmName("PostSelectionKt")

package app.files

import app.posts.PostIdList

/** The posts selected at one moment; later changes to the selection do not reach it. */
class PostSelection(@JvmField val postIds: PostIdList)

/** A copy of [selection] (the selected posts' ids) as it is now. */
fun selectionFor(selection: FileList): PostSelection = PostSelection(PostIdList(selection.map { it as String }))
