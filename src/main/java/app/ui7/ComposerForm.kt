package app.ui7

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.objList
import app.json.str
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The feed composer's data: [kind] 1 loads the Pages (api/pages) and the feed posts that are
 * scheduled, failed or published (api/feed), both offline-cached; a failed Pages load is the result.
 */
class ComposerLoadTask(private val container: AppContainer, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> {
        val api = container.apiCaller
        val pages = api.getWithCache("api/pages")
        if (pages !is ApiSuccess) return pages
        val feed = api.getWithCache("api/feed", "statuses" to "scheduled,failed,published", "limit" to 50)
        return ApiSuccess(listOf(pages.data, (feed as? ApiSuccess)?.data))
    }
}

/**
 * The feed composer's items: the kind (text, photo, link or a Reel from the library), the Pages,
 * the message, now or later, "Publish now" or "Schedule" (SubmitPostAction), then the feed's posts with
 * edit, cancel and retry. A photo (at most 10 MB) is sent first to api/feed/photo, which answers its
 * media key.
 */
class ComposerItems(
    private val mediaKind: MutableState<String>,
    private val action: MutableState<String>,
    private val picker: ManagedActivityResultLauncher<Any?, Any?>,
    private val mediaUrl: MutableState<String>,
    private val pastedUrl: MutableState<String>,
    private val chosenUri: MutableState<Uri?>,
    private val when_: MutableState<String?>,
    private val caption: MutableState<String>,
    private val container: AppContainer,
    private val pageRefs: SnapshotStateList<String>,
    private val snackbar: SnackController,
) : (LazyListScope, Any) -> Unit {
    /** The sent photo's reply, SubmitPostAction's media state. */
    private val photo = mutableStateOf<JsonObject?>(null)

    /** The feed's posts, loaded again after a row's cancel or retry. */
    private val feed = ActionGate(snackbar.coroutineScope) {
        container.apiCaller.getWithCache("api/feed", "statuses" to "scheduled,failed,published", "limit" to 50)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope, data: Any) {
        val parts = data as? List<*> ?: emptyList<Any?>()
        val pages = (parts.getOrNull(0) as? JsonObject)?.objList("pages").orEmpty()
        val posts = (feed.pendingResult.value as? JsonObject ?: parts.getOrNull(1) as? JsonObject)?.let { it.objList("items").ifEmpty { it.objList("posts") } }.orEmpty()
        scope.item("compose") { Compose(pages) }
        scope.item("feed-title") { Text("Your feed posts", style = MaterialTheme.typography.titleMedium) }
        if (posts.isEmpty()) scope.item("feed-empty") { UiWidgets.emptyState("No feed posts yet.") }
        // Each post is a ConnectedItemList row (the chosen Pages, the pages reply
        // and the form's states handed on); a cancel or retry loads the feed again into [feed].
        val rows = ArrayList(posts)
        val profile = parts.getOrNull(0) as? JsonObject ?: JsonObject(emptyMap())
        scope.items(rows.size, { rows[it].str("id") ?: it }) { index ->
            ConnectedItemList(rows, pageRefs as SnapshotStateList<Any?>, "feed", caption, container, profile, feed, snackbar, action, when_, container.app)(this, index)
        }
    }

    @Composable
    private fun Compose(pages: List<JsonObject>) {
        UiWidgets.sectionCard("New post", "Text, photo, link or a Reel from your Cloud library.") {
            // The post kind dropdown and button label (ComposerItemContent 5 and 6).
            ComposerItemContent(h1.c1_2(mediaKind), h1.c1_2(action), 5)(null, h1.t_2.wrap(currentComposer), 0)
            when (mediaKind.value) {
                "photo" -> {
                    OutlinedButton(onClick = {
                        picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }) { Text(if (chosenUri.value == null) "Choose a photo" else "Change photo") }
                    chosenUri.value?.let { UiWidgets.NoteText(it.lastPathSegment ?: it.toString()) }
                }
                "link" -> UiWidgets.stateTextField("Link (https://\u2026)", pastedUrl)
                "reel" -> UiWidgets.stateTextField("Library video id", mediaUrl)
            }
            UiWidgets.stateTextField("Message", caption, singleLine = false, minLines = 3)
            Text("Pages", style = MaterialTheme.typography.titleSmall)
            app.gardevel.ui.BulkScheduleScreens.PageSelectionList(container, pages, pageRefs, true)
            UiWidgets.dropdownSelector(listOf("now" to "Post now", "later" to "Schedule"), action.value) { action.value = it }
            if (action.value == "later") {
                val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(when_.value ?: "") }
                androidx.compose.material3.OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it; when_.value = it },
                    label = { Text("When (YYYY-MM-DD HH:mm)") },
                    singleLine = true,
                )
            }
            Button(onClick = { post() }, enabled = !snackbar.isSending()) {
                ComposerItemContent(h1.c1_2(mediaKind), h1.c1_2(action), 6)(this, h1.t_2.wrap(currentComposer), 0)
            }
        }
    }

    private fun post() {
        val message = caption.value.trim()
        val kind = mediaKind.value
        when {
            pageRefs.isEmpty() -> return snackbar.showSnack("Choose at least one Page.")
            kind == "text" && message.isEmpty() -> return snackbar.showSnack("Write a message.")
            kind == "link" && !pastedUrl.value.trim().startsWith("https://") -> return snackbar.showSnack("Paste an https:// link.")
            kind == "photo" && chosenUri.value == null -> return snackbar.showSnack("Choose a photo.")
            kind == "reel" && mediaUrl.value.isBlank() -> return snackbar.showSnack("Enter the library video.")
        }
        if (action.value == "later") {
            try {
                LocalDateTime.parse(when_.value?.trim() ?: "", TIME)
            } catch (e: Exception) {
                return snackbar.showSnack("The time is YYYY-MM-DD HH:mm.")
            }
        }
        if (kind == "photo") snackbar.launch { sendPhoto() } else submit()
    }

    /** Sends the post's fields now or at the time, on the chosen Pages. */
    @Suppress("UNCHECKED_CAST")
    private fun submit() =
        SubmitPostAction(caption, pastedUrl, mediaKind, photo, mediaUrl, action, when_, container, pageRefs as SnapshotStateList<Any?>, snackbar)()

    /** Sends the photo first; its reply ({media_key, media_name}) is the post's photo. Answers an error's text. */
    private suspend fun sendPhoto(): String? {
        val uri = chosenUri.value ?: return "Choose a photo."
        val resolver = container.app.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return "The photo cannot be read."
        val raw = container.apiCaller.rawPostStreaming("POST", "api/feed/photo", resolver.getType(uri) ?: "image/jpeg", bytes.size.toLong(), { bytes })
        if (raw.code !in 200..299) return raw.message
        photo.value = raw.body
        submit()
        return null
    }
}

private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
