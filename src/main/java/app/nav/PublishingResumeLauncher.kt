package app.nav

import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * ActionLauncher in the form PublishingSectionContent builds (Resume of a Page paused by its
 * user), a form app/nav/ActionLauncher.kt does not have: it launches
 * androidx/lifecycle/o0_2.kt case 29, which puts api/pages/resume-preview's answer in [preview]
 * (the screen's missed-posts dialog then asks how the Page resumes).
 */
@Suppress("UNUSED_PARAMETER")
fun ActionLauncher(scope: CoroutineScope, container: AppContainer, pageId: String, snack: SnackController, preview: MutableState<JsonObject?>): () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    cg.d0_2.v(scope, null, androidx.lifecycle.o0_2(container, pageId, preview as? h1.c1_2<Any?> ?: h1.c1_2(preview as MutableState<Any?>), null, 29), 3)
}
